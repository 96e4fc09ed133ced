/*
 * Injects a MasterApplyingActivity from three stored providers, two for DispatchingAndroidInjector
 * and one for IMasterApplyingPresenter. injectMembers asks each provider for a value at call time
 * and hands it to the static setters of DaggerAppCompatActivity_MembersInjector, then of
 * BaseInjectActivity_MembersInjector. The support fragment injector is set first, the framework
 * fragment injector second and the presenter last.
 */
package com.obterex.teamup.module.master.applying;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MasterApplyingActivity_MembersInjector implements MembersInjector<MasterApplyingActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * Holds the source of the activity's presenter; the activity gets whatever this provider returns
   * at injection time.
   */
  private final Provider<IMasterApplyingPresenter> mPresenterProvider;

  public MasterApplyingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IMasterApplyingPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as calling the constructor; keep the support provider before the framework provider,
   * since both have the same type and the compiler cannot tell them apart.
   */
  public static MembersInjector<MasterApplyingActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IMasterApplyingPresenter> mPresenterProvider) {
    return new MasterApplyingActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(MasterApplyingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The presenter is assigned after both fragment injectors have been set on the instance.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
