/*
 * Populates an UploadPhotoActivity that has already been created with two
 * DispatchingAndroidInjector values and an IUploadPhotoPresenter. The create method and the
 * constructor only keep the three providers; nothing is resolved until injectMembers is invoked on
 * an activity. That method asks each provider for a value in a fixed order, filling the
 * DaggerAppCompatActivity fragment injectors before the presenter field handled by
 * BaseInjectActivity.
 */
package com.obterex.teamup.module.usercenter.upload;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class UploadPhotoActivity_MembersInjector implements MembersInjector<UploadPhotoActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * Must provide an IUploadPhotoPresenter; UploadPhotoPresenter_Factory builds an
   * UploadPhotoPresenter that can back it.
   */
  private final Provider<IUploadPhotoPresenter> mPresenterProvider;

  public UploadPhotoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IUploadPhotoPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UploadPhotoActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IUploadPhotoPresenter> mPresenterProvider) {
    return new UploadPhotoActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadPhotoActivity instance) {
    // A null provider or a failing get stops injection partway, leaving any field not yet reached
    // in this sequence unset.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
