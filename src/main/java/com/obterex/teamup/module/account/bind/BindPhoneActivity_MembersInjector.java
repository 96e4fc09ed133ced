/*
 * Fills the injectable fields of a BindPhoneActivity from three Dagger providers: two
 * DispatchingAndroidInjector providers, one for support and one for framework fragments, and an
 * IBindPhonePresenter provider. The constructor and the static create method only store the
 * providers. Nothing is resolved until injectMembers runs. It then calls get() on each provider
 * and passes the results to the field injectors of the activity's superclasses.
 */
package com.obterex.teamup.module.account.bind;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector
    implements MembersInjector<BindPhoneActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * Its value goes to the mPresenter field through BaseInjectActivity's injector, not through a
   * field declared here.
   */
  private final Provider<IBindPhonePresenter> mPresenterProvider;

  public BindPhoneActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IBindPhonePresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IBindPhonePresenter> mPresenterProvider) {
    return new BindPhoneActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  /**
   * Fields are set through DaggerAppCompatActivity's injector first, then BaseInjectActivity's.
   * Every call fetches fresh values from all three providers, so repeated injection may hand over
   * new instances, depending on each provider's scope.
   */
  @Override
  public void injectMembers(BindPhoneActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
