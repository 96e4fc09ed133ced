/*
 * Fills in the dependencies of an AlbumPreviewActivity through Dagger's MembersInjector contract.
 * The constructor and create only store three providers, and nothing is resolved until
 * injectMembers runs. That call pulls one value from each provider and hands it to the shared
 * helpers that set the fields of the activity's base classes.
 */
package com.obterex.teamup.module.entrypost.album;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;
import com.obterex.teamup.base.IEmptyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AlbumPreviewActivity_MembersInjector implements MembersInjector<AlbumPreviewActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * Supplies the IEmptyPresenter that BaseInjectActivity_MembersInjector writes into the
   * activity's presenter field.
   */
  private final Provider<IEmptyPresenter> mPresenterProvider;

  public AlbumPreviewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IEmptyPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor; each call returns a new injector.
   */
  public static MembersInjector<AlbumPreviewActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IEmptyPresenter> mPresenterProvider) {
    return new AlbumPreviewActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AlbumPreviewActivity instance) {
    // get() runs on every injectMembers call, so each instance receives whatever its binding
    // yields at that moment. The two fragment injectors are set before the presenter.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
