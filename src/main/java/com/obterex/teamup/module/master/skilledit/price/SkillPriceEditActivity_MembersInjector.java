/*
 * Fills the injectable fields of a SkillPriceEditActivity from three providers kept since
 * construction. injectMembers passes two DispatchingAndroidInjector values to the
 * DaggerAppCompatActivity field setters, then passes the presenter to the BaseInjectActivity
 * setter. The activity holds its fragment injectors and its ISkillPriceEditPresenter only once
 * this call has run.
 */
package com.obterex.teamup.module.master.skilledit.price;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SkillPriceEditActivity_MembersInjector implements MembersInjector<SkillPriceEditActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  private final Provider<ISkillPriceEditPresenter> mPresenterProvider;

  public SkillPriceEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<ISkillPriceEditPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point that returns exactly what the public constructor builds. Nothing is cached,
   * so each call wraps the given providers in a new injector.
   */
  public static MembersInjector<SkillPriceEditActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<ISkillPriceEditPresenter> mPresenterProvider) {
    return new SkillPriceEditActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SkillPriceEditActivity instance) {
    // Every provider is queried again on each injectMembers call. Injecting the same activity
    // twice, or two activities, receives whatever each provider returns at that moment, which may
    // be a shared instance or a fresh one.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
