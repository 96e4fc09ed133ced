/*
 * Fills a QuickOrderSettingActivity's injected members for Dagger. Three providers are captured in
 * final fields and left untouched until injectMembers runs. That call reads each provider once and
 * passes the two DispatchingAndroidInjector values to the DaggerAppCompatActivity helpers. The
 * IEmptyPresenter goes through the BaseInjectActivity helper. Because only providers are stored,
 * the same injector can be reused for many activities.
 */
package com.obterex.teamup.module.quickorder;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;
import com.obterex.teamup.base.IEmptyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class QuickOrderSettingActivity_MembersInjector implements MembersInjector<QuickOrderSettingActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  private final Provider<IEmptyPresenter> mPresenterProvider;

  /**
   * Keeps the providers only and calls none of them here.
   */
  public QuickOrderSettingActivity_MembersInjector(Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider, Provider<IEmptyPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Equivalent to calling the constructor, but typed as MembersInjector.
   */
  public static MembersInjector<QuickOrderSettingActivity> create(Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider, Provider<IEmptyPresenter> mPresenterProvider) {
    return new QuickOrderSettingActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(QuickOrderSettingActivity instance) {
    // The support and framework fragment injectors are set through the DaggerAppCompatActivity
    // helper, one fresh get each.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Whether two activities receive the same IEmptyPresenter depends on the provider's binding,
    // since get is called on every injection.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
