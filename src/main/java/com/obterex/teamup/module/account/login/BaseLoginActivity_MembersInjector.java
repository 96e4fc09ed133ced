/*
 * Fills the injectable fields of a BaseLoginActivity for any ViewBinding type W. The three
 * providers are stored at construction and read only inside injectMembers. That method sets the
 * support and framework fragment injectors through DaggerAppCompatActivity_MembersInjector's
 * static helpers, then sets the presenter through BaseInjectActivity_MembersInjector's helper.
 */
package com.obterex.teamup.module.account.login;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import androidx.viewbinding.ViewBinding;

/**
 * Suppresses warnings because DispatchingAndroidInjector appears in the provider fields without
 * type arguments.
 */
@SuppressWarnings({"rawtypes"})
public final class BaseLoginActivity_MembersInjector<W
    extends ViewBinding> implements MembersInjector<BaseLoginActivity<W>> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  private final Provider<IBaseLoginPresenter> mPresenterProvider;

  public BaseLoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IBaseLoginPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static entry point in which the caller's target type fixes W, so no explicit type argument is
  // needed; it reads no provider.
  public static <W extends ViewBinding> MembersInjector<BaseLoginActivity<W>> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IBaseLoginPresenter> mPresenterProvider) {
    return new BaseLoginActivity_MembersInjector<>(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseLoginActivity<W> instance) {
    // Each provider's get is called once per injection, so the activity receives a fresh or shared
    // object according to the binding's scope.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
