/*
 * Injects an UploadScreenActivity's fields from three providers captured by the constructor.
 * injectMembers hands the support and framework DispatchingAndroidInjector values to the
 * DaggerAppCompatActivity setters, then the IUploadScreenPresenter to the BaseInjectActivity
 * setter. Those fields are filled by this code only when injectMembers runs.
 */
package com.obterex.teamup.module.master.uploadscreen;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class UploadScreenActivity_MembersInjector
    implements MembersInjector<UploadScreenActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  private final Provider<IUploadScreenPresenter> mPresenterProvider;

  public UploadScreenActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IUploadScreenPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Equivalent to calling the public constructor. It keeps the providers without calling them, and
   * each call creates a separate injector.
   */
  public static MembersInjector<UploadScreenActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IUploadScreenPresenter> mPresenterProvider) {
    return new UploadScreenActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadScreenActivity instance) {
    // The providers are resolved on each injection rather than once. Injecting several activities
    // can yield shared or distinct values depending on how each provider behaves.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
