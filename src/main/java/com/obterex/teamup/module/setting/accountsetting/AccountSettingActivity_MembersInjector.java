/*
 * Sets the Dagger-injected members of an AccountSettingActivity. These are two dispatching
 * injectors, one for support-library fragments and one for framework fragments, plus an
 * AccountSettingPresenter. The three providers are stored when the injector is built and only read
 * inside injectMembers. Each injection therefore receives whatever the bindings yield at that
 * moment.
 */
package com.obterex.teamup.module.setting.accountsetting;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AccountSettingActivity_MembersInjector implements MembersInjector<AccountSettingActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  private final Provider<AccountSettingPresenter> mPresenterProvider;

  public AccountSettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<AccountSettingPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point with the same effect as the constructor. It builds a new injector on every
   * call and caches nothing.
   */
  public static MembersInjector<AccountSettingActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<AccountSettingPresenter> mPresenterProvider) {
    return new AccountSettingActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountSettingActivity instance) {
    // The fragment-injector fields are declared in DaggerAppCompatActivity and the presenter field
    // in BaseInjectActivity, so their own helpers write them. Each provider is queried exactly
    // once per call, with the fragment injectors first and the presenter last.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
