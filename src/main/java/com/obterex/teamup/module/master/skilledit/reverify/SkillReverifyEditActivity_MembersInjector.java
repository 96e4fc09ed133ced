/*
 * Sets the injectable fields of a SkillReverifyEditActivity using three providers stored by the
 * constructor. injectMembers first fills the support and framework fragment injector fields
 * through the DaggerAppCompatActivity setters, then stores the ISkillReverifyEditPresenter through
 * the BaseInjectActivity setter. Until injectMembers has run for an activity, those fields are not
 * set by this code.
 */
package com.obterex.teamup.module.master.skilledit.reverify;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SkillReverifyEditActivity_MembersInjector
    implements MembersInjector<SkillReverifyEditActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  private final Provider<ISkillReverifyEditPresenter> mPresenterProvider;

  public SkillReverifyEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<ISkillReverifyEditPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Convenience factory identical in effect to the public constructor. It stores the three
   * providers and performs no lookup until injectMembers is called.
   */
  public static MembersInjector<SkillReverifyEditActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<ISkillReverifyEditPresenter> mPresenterProvider) {
    return new SkillReverifyEditActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SkillReverifyEditActivity instance) {
    // Values are pulled from the providers at injection time, not when the injector is built.
    // Every injectMembers call therefore gets the providers' current results, shared or fresh
    // depending on the providers themselves.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
