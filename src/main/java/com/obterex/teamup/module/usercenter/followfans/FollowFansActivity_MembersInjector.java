/*
 * Supplies a FollowFansActivity with the members declared by its base types: two dispatching
 * injectors for the dagger.android support activity and an IEmptyPresenter for BaseInjectActivity.
 * The providers are captured at construction, and a value is pulled from each only inside
 * injectMembers. The assignments go through the static helpers of those base classes, so the
 * injector carries only its three providers and can be reused for every activity instance.
 */
package com.obterex.teamup.module.usercenter.followfans;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;
import com.obterex.teamup.base.IEmptyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class FollowFansActivity_MembersInjector
    implements MembersInjector<FollowFansActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector>
      frameworkFragmentInjectorProvider;

  /**
   * The presenter source, typed to the shared IEmptyPresenter rather than a screen-specific
   * presenter.
   */
  private final Provider<IEmptyPresenter> mPresenterProvider;

  public FollowFansActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IEmptyPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FollowFansActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector>
          frameworkFragmentInjectorProvider,
      Provider<IEmptyPresenter> mPresenterProvider) {
    // Equivalent to the constructor; the providers are stored as given and none is called.
    return new FollowFansActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FollowFansActivity instance) {
    // Providers are read in a fixed order on every call, and if one get() throws, the fields after
    // it stay unset.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
