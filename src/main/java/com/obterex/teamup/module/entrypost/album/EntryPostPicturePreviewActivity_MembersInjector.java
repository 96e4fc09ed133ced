/*
 * Supplies the dependencies of an EntryPostPicturePreviewActivity. It stores three providers at
 * construction and resolves them only inside injectMembers. That method reads one value from each
 * provider and delegates the field writes to the helpers of the two base classes, so this class
 * holds no activity state of its own.
 */
package com.obterex.teamup.module.entrypost.album;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;
import com.obterex.teamup.base.IEmptyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EntryPostPicturePreviewActivity_MembersInjector implements MembersInjector<EntryPostPicturePreviewActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  /**
   * Provides the DispatchingAndroidInjector used for framework (non-support) fragments of the
   * activity.
   */
  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  private final Provider<IEmptyPresenter> mPresenterProvider;

  public EntryPostPicturePreviewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IEmptyPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point that wraps the constructor; it keeps the arguments exactly as given.
   */
  public static MembersInjector<EntryPostPicturePreviewActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IEmptyPresenter> mPresenterProvider) {
    return new EntryPostPicturePreviewActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EntryPostPicturePreviewActivity instance) {
    // Each get() is evaluated when this method runs. Calling injectMembers twice on one activity
    // therefore asks every provider again and overwrites the earlier field values.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
