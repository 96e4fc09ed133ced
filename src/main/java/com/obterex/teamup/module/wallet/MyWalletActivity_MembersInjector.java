/*
 * Supplies a MyWalletActivity with its two dagger-android fragment injectors and its
 * IMyWalletPresenter once Android has created the activity. The constructor and create only keep
 * the three providers. injectMembers later calls get() on each one and hands the values to the
 * static helpers of the activity's base classes, filling the base fields first and the presenter
 * last.
 */
package com.obterex.teamup.module.wallet;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final  class MyWalletActivity_MembersInjector
    implements  MembersInjector<MyWalletActivity> {

  private final  Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final  Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * Declared with the IMyWalletPresenter interface, so the concrete presenter depends on the
   * component's binding for that type.
   */
  private final  Provider<IMyWalletPresenter> mPresenterProvider;

  public MyWalletActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IMyWalletPresenter> mPresenterProvider
  ) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyWalletActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IMyWalletPresenter> mPresenterProvider
  ) {
    return new MyWalletActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mPresenterProvider
      );
  }

  @Override
  public  void injectMembers(MyWalletActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, this.frameworkFragmentInjectorProvider.get());
    // The presenter is resolved only at this point, so building it and its dependencies happens
    // during injection, not when the injector is created.
    com.obterex.teamup.base.BaseInjectActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
  }
}
