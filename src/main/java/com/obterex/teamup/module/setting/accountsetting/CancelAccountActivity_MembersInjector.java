/*
 * Sets the Dagger-injected members of a CancelAccountActivity: the support and framework fragment
 * dispatching injectors and a presenter. The presenter is bound only through the IEmptyPresenter
 * interface. Providers captured in the constructor are read only during injectMembers, so every
 * injection takes fresh results from them.
 */
package com.obterex.teamup.module.setting.accountsetting;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;
import com.obterex.teamup.base.IEmptyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CancelAccountActivity_MembersInjector implements MembersInjector<CancelAccountActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * Declared as the IEmptyPresenter interface rather than a concrete class. Whichever binding the
   * graph holds for that type decides the object the activity gets.
   */
  private final Provider<IEmptyPresenter> mPresenterProvider;

  public CancelAccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IEmptyPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equal to calling the constructor. It returns a new injector per call, with no
   * cached copy.
   */
  public static MembersInjector<CancelAccountActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IEmptyPresenter> mPresenterProvider) {
    return new CancelAccountActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CancelAccountActivity instance) {
    // The first two helpers fill fields declared in DaggerAppCompatActivity and the last fills
    // BaseInjectActivity's presenter field. Every provider is asked once per injection, in this
    // order.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
