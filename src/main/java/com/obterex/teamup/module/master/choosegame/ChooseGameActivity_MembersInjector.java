/*
 * Sets the injectable members of a ChooseGameActivity using three providers captured by the
 * constructor. On each injectMembers call, both DispatchingAndroidInjector providers are read and
 * passed to DaggerAppCompatActivity_MembersInjector's setters, then the IChooseGamePresenter
 * provider is read and passed to BaseInjectActivity_MembersInjector. Values are fetched per
 * injection rather than stored on this object.
 */
package com.obterex.teamup.module.master.choosegame;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ChooseGameActivity_MembersInjector implements MembersInjector<ChooseGameActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * Supplies the presenter through its interface type, leaving the concrete class to the binding
   * behind the provider.
   */
  private final Provider<IChooseGamePresenter> mPresenterProvider;

  public ChooseGameActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IChooseGamePresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point equal to the constructor; the two injector providers share a type, so their
   * order must match the parameter names.
   */
  public static MembersInjector<ChooseGameActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IChooseGamePresenter> mPresenterProvider) {
    return new ChooseGameActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseGameActivity instance) {
    // Each get() call here happens once per injection, so injecting two activities asks each
    // provider twice.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
