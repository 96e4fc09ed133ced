/*
 * Fills the injectable fields of an EmailVerifyActivity for Dagger. Each injectMembers call reads
 * one value from each of the three stored providers and passes it to the static setters of the
 * superclass injectors. The two DispatchingAndroidInjector values go to the
 * DaggerAppCompatActivity fields, and the presenter goes to the BaseInjectActivity field.
 */
package com.obterex.teamup.module.common.emailverify;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;
import com.obterex.teamup.module.account.login.IBaseLoginPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EmailVerifyActivity_MembersInjector implements MembersInjector<EmailVerifyActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * Typed as the IBaseLoginPresenter interface, so the binding in the graph decides which
   * implementation the activity receives.
   */
  private final Provider<IBaseLoginPresenter> mPresenterProvider;

  public EmailVerifyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IBaseLoginPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static shortcut for the constructor, returning the injector typed as MembersInjector.
   */
  public static MembersInjector<EmailVerifyActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IBaseLoginPresenter> mPresenterProvider) {
    return new EmailVerifyActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EmailVerifyActivity instance) {
    // Superclass fields are set first and the presenter last; each get() call asks the provider
    // again instead of reusing a value.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
