/*
 * Injects a DecorateCenterActivity with two dispatching injectors, placed in the support activity
 * base's fields, and an IEmptyPresenter, placed in BaseInjectActivity's presenter field. Each
 * dependency comes from a provider captured at construction and is read only when injectMembers
 * runs, once per call. The writes go through the static helpers of those base classes rather than
 * touching the activity directly, so this injector keeps no state beyond its three providers.
 */
package com.obterex.teamup.module.usercenter.decorate;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;
import com.obterex.teamup.base.IEmptyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DecorateCenterActivity_MembersInjector
    implements MembersInjector<DecorateCenterActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector>
      frameworkFragmentInjectorProvider;

  /**
   * Source of the presenter the activity's BaseInjectActivity part receives; typed to
   * IEmptyPresenter, like the other screens that need no dedicated presenter.
   */
  private final Provider<IEmptyPresenter> mPresenterProvider;

  public DecorateCenterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IEmptyPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DecorateCenterActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector>
          frameworkFragmentInjectorProvider,
      Provider<IEmptyPresenter> mPresenterProvider) {
    // Builds an injector without calling any provider; nothing is validated here.
    return new DecorateCenterActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(DecorateCenterActivity instance) {
    // Each injectMembers call requests fresh values from all three providers in this order; a
    // failing provider stops the remaining assignments.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
