/*
 * Fills the injectable fields of an existing ResidenceSelectActivity from three providers held
 * since construction. Dagger code obtains it through create or the constructor and then calls
 * injectMembers on each activity instance; the providers are only read inside that call, never
 * when this object is built. The presenter slot is typed as the shared IEmptyPresenter, not a
 * presenter made for this screen.
 */
package com.obterex.teamup.module.usercenter.lbs;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;
import com.obterex.teamup.base.IEmptyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ResidenceSelectActivity_MembersInjector implements MembersInjector<ResidenceSelectActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * Supplies the value handed to BaseInjectActivity_MembersInjector.injectMPresenter; no
   * screen-specific presenter interface is involved here.
   */
  private final Provider<IEmptyPresenter> mPresenterProvider;

  public ResidenceSelectActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IEmptyPresenter> mPresenterProvider) {
    // Providers are stored without checks, so a null one only surfaces as a NullPointerException
    // once injectMembers runs.
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResidenceSelectActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IEmptyPresenter> mPresenterProvider) {
    return new ResidenceSelectActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(ResidenceSelectActivity instance) {
    // Every call invokes get on all three providers, setting the two DaggerAppCompatActivity
    // fragment injectors first and the presenter last.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
