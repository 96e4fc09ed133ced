/*
 * Fills an already constructed DeviceInfoActivity with its dependencies: two
 * DispatchingAndroidInjector instances used for support and framework fragment injection, and an
 * EmptyPresenter as its presenter. The three providers are captured once, at construction or
 * through create. Each injectMembers call asks every provider for a value again, so whether
 * instances are shared depends on how those providers are scoped.
 */
package com.obterex.teamup.module.setting.device;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;
import com.obterex.teamup.base.EmptyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DeviceInfoActivity_MembersInjector implements MembersInjector<DeviceInfoActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  private final Provider<EmptyPresenter> mPresenterProvider;

  public DeviceInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<EmptyPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static shorthand for the constructor that returns the result through the MembersInjector
   * interface.
   */
  public static MembersInjector<DeviceInfoActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<EmptyPresenter> mPresenterProvider) {
    return new DeviceInfoActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceInfoActivity instance) {
    // The fragment injectors are set first, through the DaggerAppCompatActivity base's injector.
    // The presenter is then set through BaseInjectActivity's injector, which means the presenter
    // field lives on that base class.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
