/*
 * Fills the injected members of a SelectAccountActivity for Dagger. The three providers are stored
 * untouched until injectMembers runs. That method resolves each provider and hands the value to
 * the DaggerAppCompatActivity or BaseInjectActivity helper that sets the corresponding field.
 */
package com.obterex.teamup.module.account.select;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SelectAccountActivity_MembersInjector implements MembersInjector<SelectAccountActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * Supplies the ISelectAccountPresenter that the BaseInjectActivity helper assigns to the
   * activity.
   */
  private final Provider<ISelectAccountPresenter> mPresenterProvider;

  public SelectAccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<ISelectAccountPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point that yields the same injector as the constructor for the same providers.
   */
  public static MembersInjector<SelectAccountActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<ISelectAccountPresenter> mPresenterProvider) {
    return new SelectAccountActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectAccountActivity instance) {
    // Each invocation calls get once on every provider, in the order support fragment injector,
    // framework fragment injector, presenter, so repeated injection requests new values.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
