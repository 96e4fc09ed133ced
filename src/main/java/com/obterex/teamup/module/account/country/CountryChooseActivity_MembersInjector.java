/*
 * Injects a CountryChooseActivity in the same way as the other activity injectors. It keeps
 * providers for the support-fragment injector, the framework-fragment injector and an
 * ICountryChoosePresenter. create and the constructor only store them. injectMembers pulls one
 * value from each provider per call and writes it through the superclass injectors of
 * DaggerAppCompatActivity and BaseInjectActivity.
 */
package com.obterex.teamup.module.account.country;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CountryChooseActivity_MembersInjector
    implements MembersInjector<CountryChooseActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * The presenter it supplies is stored in the mPresenter field that BaseInjectActivity's injector
   * sets.
   */
  private final Provider<ICountryChoosePresenter> mPresenterProvider;

  public CountryChooseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<ICountryChoosePresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CountryChooseActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<ICountryChoosePresenter> mPresenterProvider) {
    return new CountryChooseActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  /**
   * The two fragment injectors are set before the presenter. Each get() runs again on every call,
   * so whether the activity shares instances with others depends only on how the providers are
   * scoped.
   */
  @Override
  public void injectMembers(CountryChooseActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
