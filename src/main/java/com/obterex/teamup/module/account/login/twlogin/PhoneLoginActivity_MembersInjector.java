/*
 * Injects a PhoneLoginActivity with the same three members as the other login activities here: two
 * fragment injectors and a presenter typed by IBaseLoginPresenter. The constructor or create
 * stores the providers, and they are read only inside injectMembers. That method delegates each
 * assignment to the static helpers of DaggerAppCompatActivity_MembersInjector and
 * BaseInjectActivity_MembersInjector.
 */
package com.obterex.teamup.module.account.login.twlogin;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;
import com.obterex.teamup.module.account.login.IBaseLoginPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Keeps the raw DispatchingAndroidInjector provider types from producing warnings.
 */
@SuppressWarnings({"rawtypes"})
public final class PhoneLoginActivity_MembersInjector implements MembersInjector<PhoneLoginActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  private final Provider<IBaseLoginPresenter> mPresenterProvider;

  public PhoneLoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IBaseLoginPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  // Forwards the providers unchanged to the constructor without reading them.
  public static MembersInjector<PhoneLoginActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IBaseLoginPresenter> mPresenterProvider) {
    return new PhoneLoginActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneLoginActivity instance) {
    // Fragment injectors are set before the presenter, and each provider's get runs exactly once
    // per injectMembers call, so a second injection of the same activity fetches fresh values
    // again.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
