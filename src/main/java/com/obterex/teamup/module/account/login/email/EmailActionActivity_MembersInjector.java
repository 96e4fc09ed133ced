/*
 * Injects an EmailActionActivity whose presenter is typed by the shared IBaseLoginPresenter
 * interface rather than an email-specific one. The three providers are kept from construction and
 * read in injectMembers. That method sets the support fragment injector, the framework fragment
 * injector and then the presenter, each through a static helper.
 */
package com.obterex.teamup.module.account.login.email;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;
import com.obterex.teamup.module.account.login.IBaseLoginPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Keeps the raw DispatchingAndroidInjector provider types from raising warnings.
 */
@SuppressWarnings({"rawtypes"})
public final class EmailActionActivity_MembersInjector implements MembersInjector<EmailActionActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  private final Provider<IBaseLoginPresenter> mPresenterProvider;

  public EmailActionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IBaseLoginPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  // Only wraps the providers; nothing is obtained from them until injectMembers runs.
  public static MembersInjector<EmailActionActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IBaseLoginPresenter> mPresenterProvider) {
    return new EmailActionActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EmailActionActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Which IBaseLoginPresenter implementation arrives depends on the binding behind
    // mPresenterProvider, not on this class.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
