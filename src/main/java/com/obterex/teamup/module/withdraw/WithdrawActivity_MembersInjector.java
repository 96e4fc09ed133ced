/*
 * Hands a WithdrawActivity the values it needs after the framework constructs it: two
 * DispatchingAndroidInjector instances, one for support and one for framework fragments, and an
 * IWithdrawPresenter. create and the constructor just store the providers. injectMembers reads
 * each provider once per call and passes the results, in that order, to the static injection
 * helpers of the base classes.
 */
package com.obterex.teamup.module.withdraw;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final  class WithdrawActivity_MembersInjector
    implements  MembersInjector<WithdrawActivity> {

  private final  Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final  Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * Lookup goes by the IWithdrawPresenter interface, so the activity sees only that type, whatever
   * the component binds to it.
   */
  private final  Provider<IWithdrawPresenter> mPresenterProvider;

  public WithdrawActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IWithdrawPresenter> mPresenterProvider
  ) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IWithdrawPresenter> mPresenterProvider
  ) {
    return new WithdrawActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mPresenterProvider
      );
  }

  @Override
  public  void injectMembers(WithdrawActivity instance) {
    // Because get() is called here and not in the constructor, a provider that fails does so
    // during injection, not when the injector is made.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, this.frameworkFragmentInjectorProvider.get());
    com.obterex.teamup.base.BaseInjectActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
  }
}
