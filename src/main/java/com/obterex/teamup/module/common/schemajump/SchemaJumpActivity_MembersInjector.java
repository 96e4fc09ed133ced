/*
 * Fills the injectable fields of a SchemaJumpActivity for Dagger. Each injectMembers call reads
 * one value from each of the three stored providers and passes it to the superclass injectors'
 * static setters. Both DispatchingAndroidInjector values go to the DaggerAppCompatActivity fields,
 * and the SchemaJumpPresenter goes to the BaseInjectActivity field.
 */
package com.obterex.teamup.module.common.schemajump;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SchemaJumpActivity_MembersInjector implements MembersInjector<SchemaJumpActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  private final Provider<SchemaJumpPresenter> mPresenterProvider;

  public SchemaJumpActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<SchemaJumpPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static shortcut for the constructor that returns the injector typed as MembersInjector.
   */
  public static MembersInjector<SchemaJumpActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<SchemaJumpPresenter> mPresenterProvider) {
    return new SchemaJumpActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SchemaJumpActivity instance) {
    // Superclass fields are set first and the presenter last; whether each get() builds a new
    // object depends on the provider's binding.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
