/*
 * Completes a PaymentStoredActivity for Dagger using three providers kept in final fields.
 * injectMembers pulls one value from each. The two DispatchingAndroidInjector values are written
 * through the DaggerAppCompatActivity helpers, and the IPaymentStoredPresenter is written through
 * the BaseInjectActivity helper. The providers are not called until an activity is handed in, so
 * building this injector resolves nothing.
 */
package com.obterex.teamup.module.product.stored;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PaymentStoredActivity_MembersInjector implements MembersInjector<PaymentStoredActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  private final Provider<IPaymentStoredPresenter> mPresenterProvider;

  public PaymentStoredActivity_MembersInjector(Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider, Provider<IPaymentStoredPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory matching the constructor, which returns the injector as the MembersInjector
   * interface.
   */
  public static MembersInjector<PaymentStoredActivity> create(Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider, Provider<IPaymentStoredPresenter> mPresenterProvider) {
    return new PaymentStoredActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentStoredActivity instance) {
    // Fragment injectors come first, each fetched freshly from its provider for this activity.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Each injection asks for the presenter again, so sharing between activities is decided by the
    // provider's binding.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
