/*
 * Fills the injectable members of a PaymentForLanXinActivity for Dagger. Its three providers are
 * stored when the injector is built and are only read when injectMembers runs. Each run asks each
 * provider once. The two DispatchingAndroidInjector values go to the DaggerAppCompatActivity
 * helpers, and the ILanXinPresenter goes to the BaseInjectActivity helper. The activity instance
 * must already exist when injectMembers is called.
 */
package com.obterex.teamup.module.product.payment.lanxin;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PaymentForLanXinActivity_MembersInjector implements MembersInjector<PaymentForLanXinActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  private final Provider<ILanXinPresenter> mPresenterProvider;

  public PaymentForLanXinActivity_MembersInjector(Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider, Provider<ILanXinPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as MembersInjector so callers
   * depend only on that interface.
   */
  public static MembersInjector<PaymentForLanXinActivity> create(Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider, Provider<ILanXinPresenter> mPresenterProvider) {
    return new PaymentForLanXinActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentForLanXinActivity instance) {
    // Fragment injectors are set first, through the helper that owns those fields, and the
    // presenter is set afterwards.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The presenter is fetched on every injection, so whether two activities share one presenter
    // depends on how its provider is bound, not on this class.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
