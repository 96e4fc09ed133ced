/*
 * Fills the injectable fields of an EChatActivity for Dagger. Each injectMembers call reads one
 * value from each of the three stored providers and passes it to the static setters of the
 * superclass injectors. The two DispatchingAndroidInjector values go to the
 * DaggerAppCompatActivity fields, and the IEmptyPresenter goes to the BaseInjectActivity field.
 */
package com.obterex.teamup.module.echat;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;
import com.obterex.teamup.base.IEmptyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EChatActivity_MembersInjector implements MembersInjector<EChatActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  private final Provider<IEmptyPresenter> mPresenterProvider;

  public EChatActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IEmptyPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static shortcut for the constructor, returning the injector typed as MembersInjector.
   */
  public static MembersInjector<EChatActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IEmptyPresenter> mPresenterProvider) {
    return new EChatActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EChatActivity instance) {
    // Superclass fields are set first and the presenter last; each get() call asks its provider
    // again.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
