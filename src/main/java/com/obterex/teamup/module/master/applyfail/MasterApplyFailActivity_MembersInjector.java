/*
 * Fills a MasterApplyFailActivity's injected members from three providers kept since construction:
 * two DispatchingAndroidInjector providers and one IMasterApplyFailPresenter provider. Each
 * injectMembers call reads every provider once and passes the values to static setters on
 * DaggerAppCompatActivity_MembersInjector and BaseInjectActivity_MembersInjector, fragment
 * injectors first and the presenter last.
 */
package com.obterex.teamup.module.master.applyfail;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MasterApplyFailActivity_MembersInjector implements MembersInjector<MasterApplyFailActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * Typed to the presenter interface, so the activity receives whatever implementation this
   * provider's binding supplies.
   */
  private final Provider<IMasterApplyFailPresenter> mPresenterProvider;

  public MasterApplyFailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IMasterApplyFailPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static twin of the constructor; the first two parameters share one type, so swapping them
   * compiles silently and would mix up the support and framework injectors.
   */
  public static MembersInjector<MasterApplyFailActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IMasterApplyFailPresenter> mPresenterProvider) {
    return new MasterApplyFailActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(MasterApplyFailActivity instance) {
    // Providers are read here, not in the constructor, so values are resolved on each injection.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
