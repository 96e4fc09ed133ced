/*
 * Fills the injectable fields of a UserLevelHomeActivity after Android has created it, because the
 * framework, not Dagger, calls the activity's constructor. injectMembers takes one value from each
 * of the three providers in a fixed order: first the two fragment injectors through
 * dagger-android's DaggerAppCompatActivity_MembersInjector, then the presenter through
 * BaseInjectActivity_MembersInjector. The constructor and create only store the providers, so
 * nothing is resolved until injection.
 */
package com.obterex.teamup.module.userlevel.home;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final  class UserLevelHomeActivity_MembersInjector
    implements  MembersInjector<UserLevelHomeActivity> {

  private final  Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final  Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * Typed to the IUserLevelHomePresenter interface, so the activity receives whichever
   * implementation the component binds to that type.
   */
  private final  Provider<IUserLevelHomePresenter> mPresenterProvider;

  public UserLevelHomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IUserLevelHomePresenter> mPresenterProvider
  ) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserLevelHomeActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IUserLevelHomePresenter> mPresenterProvider
  ) {
    return new UserLevelHomeActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mPresenterProvider
      );
  }

  @Override
  public  void injectMembers(UserLevelHomeActivity instance) {
    // Each get() runs on every call, so injecting the same activity twice with unscoped bindings
    // gives it new objects.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, this.frameworkFragmentInjectorProvider.get());
    com.obterex.teamup.base.BaseInjectActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
  }
}
