/*
 * Wires a MasterGuideActivity from three providers held as final fields: support and framework
 * DispatchingAndroidInjector providers plus an IMasterGuidePresenter provider. injectMembers reads
 * each provider once and delegates to static setters on DaggerAppCompatActivity_MembersInjector
 * and BaseInjectActivity_MembersInjector, fragment injectors before the presenter. The injector
 * keeps no state beyond these providers.
 */
package com.obterex.teamup.module.master.firstguide;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MasterGuideActivity_MembersInjector implements MembersInjector<MasterGuideActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * The activity receives its presenter only through this provider, typed to the interface rather
   * than a concrete class.
   */
  private final Provider<IMasterGuidePresenter> mPresenterProvider;

  public MasterGuideActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IMasterGuidePresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static alternative to the constructor with identical parameters; since the first two share a
   * type, passing them swapped would compile yet inject the wrong fragment injector.
   */
  public static MembersInjector<MasterGuideActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IMasterGuidePresenter> mPresenterProvider) {
    return new MasterGuideActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(MasterGuideActivity instance) {
    // Providers are resolved here at injection time, never in the constructor.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
