/*
 * Fills the injected members of an ABTestLoginActivity for Dagger. It has the same shape as the
 * phone login injector: the providers are kept as given and are resolved only inside
 * injectMembers. There each value is handed to the DaggerAppCompatActivity or BaseInjectActivity
 * helper that assigns the matching field.
 */
package com.obterex.teamup.module.account.login.twlogin.abtest.thirdlogin;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;
import com.obterex.teamup.module.account.login.IBaseLoginPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ABTestLoginActivity_MembersInjector implements MembersInjector<ABTestLoginActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * Also typed as IBaseLoginPresenter, so this screen receives whatever implementation the
   * surrounding graph binds to that interface.
   */
  private final Provider<IBaseLoginPresenter> mPresenterProvider;

  public ABTestLoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IBaseLoginPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ABTestLoginActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IBaseLoginPresenter> mPresenterProvider) {
    return new ABTestLoginActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ABTestLoginActivity instance) {
    // Each call asks every provider again. Injecting the same activity twice therefore requests
    // fresh values, and whether those values are new objects depends on how each binding is
    // scoped.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
