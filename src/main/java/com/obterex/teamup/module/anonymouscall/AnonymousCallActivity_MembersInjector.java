/*
 * Fills the injectable fields of an AnonymousCallActivity for Dagger. The three providers are kept
 * from construction, and each injectMembers call reads one value from each and passes it to the
 * static setters of the superclass injectors. The two DispatchingAndroidInjector values go to the
 * DaggerAppCompatActivity fields, and the AnonymousCallPresenter goes to the BaseInjectActivity
 * field.
 */
package com.obterex.teamup.module.anonymouscall;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;
import com.obterex.teamup.module.anonymouscall.presenter.AnonymousCallPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AnonymousCallActivity_MembersInjector implements MembersInjector<AnonymousCallActivity> {
  /**
   * Source of the injector stored through injectSupportFragmentInjector; it is read again on every
   * injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  private final Provider<AnonymousCallPresenter> mPresenterProvider;

  public AnonymousCallActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<AnonymousCallPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static shortcut for the constructor that returns the injector typed as MembersInjector.
   */
  public static MembersInjector<AnonymousCallActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<AnonymousCallPresenter> mPresenterProvider) {
    return new AnonymousCallActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AnonymousCallActivity instance) {
    // Superclass fields are set first and the presenter last; whether get() builds a new object
    // depends on the provider's binding.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
