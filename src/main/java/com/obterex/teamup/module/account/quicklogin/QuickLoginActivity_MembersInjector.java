/*
 * Fills the injected members of a QuickLoginActivity for Dagger. The two fragment injectors and an
 * IQuickLoginPresenter are held as providers and resolved only when injectMembers runs. The
 * fragment injectors go to the DaggerAppCompatActivity helper, and the presenter goes to the
 * BaseInjectActivity helper.
 */
package com.obterex.teamup.module.account.quicklogin;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class QuickLoginActivity_MembersInjector implements MembersInjector<QuickLoginActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * Typed as IQuickLoginPresenter, unlike the abtest screens, which use IBaseLoginPresenter.
   */
  private final Provider<IQuickLoginPresenter> mPresenterProvider;

  public QuickLoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IQuickLoginPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Produces the same result as the constructor. It gives callers a static entry point that takes
   * the three providers in the same order.
   */
  public static MembersInjector<QuickLoginActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IQuickLoginPresenter> mPresenterProvider) {
    return new QuickLoginActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(QuickLoginActivity instance) {
    // No value is cached here: get runs on each provider at every injection, support fragment
    // injector first and presenter last.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
