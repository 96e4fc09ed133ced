/*
 * Injects a SettingActivity with two fragment injectors and a SettingPresenter, using providers
 * saved by the constructor. create is a plain wrapper around the constructor. injectMembers
 * fetches one value per provider on every call and routes each to the matching base-class setter.
 */
package com.obterex.teamup.module.setting;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * This provider is typed to the concrete SettingPresenter class, not an interface.
   */
  private final Provider<SettingPresenter> mPresenterProvider;

  public SettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<SettingPresenter> mPresenterProvider) {
    // Assigned without checks. A null provider is noticed only when injectMembers calls get.
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<SettingPresenter> mPresenterProvider) {
    return new SettingActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // Values are taken from the providers only now. If any get throws, the fields assigned by the
    // earlier lines remain set.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
