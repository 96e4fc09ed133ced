/*
 * Injects a JpLoginActivity from three providers stored at construction: the support and framework
 * DispatchingAndroidInjector providers and an IBaseLoginPresenter provider. injectMembers reads
 * each provider once. It sets the fragment injectors through
 * DaggerAppCompatActivity_MembersInjector's helpers before setting the presenter through
 * BaseInjectActivity_MembersInjector's helper.
 */
package com.obterex.teamup.module.account.login.jplogin;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;
import com.obterex.teamup.module.account.login.IBaseLoginPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Needed because the injector providers carry raw DispatchingAndroidInjector types.
 */
@SuppressWarnings({"rawtypes"})
public final class JpLoginActivity_MembersInjector implements MembersInjector<JpLoginActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  private final Provider<IBaseLoginPresenter> mPresenterProvider;

  public JpLoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IBaseLoginPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static builder used in place of the constructor; it performs no injection itself.
  public static MembersInjector<JpLoginActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IBaseLoginPresenter> mPresenterProvider) {
    return new JpLoginActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(JpLoginActivity instance) {
    // The provider values are taken at injection time, so a scoped binding yields a shared object
    // and an unscoped one yields a new object per call.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
