/*
 * Supplies a ReportActivity with its fragment injectors and an IReportPresenter once the activity
 * already exists. The three providers are captured when the injector is built, through create or
 * the constructor, and are read only when injectMembers runs for a given instance. That call
 * writes the DaggerAppCompatActivity fields first and then passes the presenter to
 * BaseInjectActivity's helper, which sets the activity's presenter field.
 */
package com.obterex.teamup.module.usercenter.report;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * Provider for the screen-specific IReportPresenter; ReportPresenter_Factory can produce a
   * ReportPresenter for it.
   */
  private final Provider<IReportPresenter> mPresenterProvider;

  public ReportActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IReportPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IReportPresenter> mPresenterProvider) {
    return new ReportActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    // Calling injectMembers twice on one activity calls get again on each provider and overwrites
    // the fields with whatever those calls return.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
