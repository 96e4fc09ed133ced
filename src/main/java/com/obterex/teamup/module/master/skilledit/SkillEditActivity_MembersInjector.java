/*
 * Injects a SkillEditActivity using three providers stored at construction, two for
 * DispatchingAndroidInjector and one for ISkillEditPresenter. Each injectMembers call reads the
 * providers and passes the results to static setters on DaggerAppCompatActivity_MembersInjector
 * and BaseInjectActivity_MembersInjector. The support fragment injector is set first, then the
 * framework one, then the presenter.
 */
package com.obterex.teamup.module.master.skilledit;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SkillEditActivity_MembersInjector implements MembersInjector<SkillEditActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * Presenter source typed to ISkillEditPresenter; which class the activity actually gets depends
   * on this provider's binding.
   */
  private final Provider<ISkillEditPresenter> mPresenterProvider;

  public SkillEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<ISkillEditPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Equivalent to the constructor; the first two arguments share a type, so their order is checked
   * only by convention.
   */
  public static MembersInjector<SkillEditActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<ISkillEditPresenter> mPresenterProvider) {
    return new SkillEditActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(SkillEditActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The presenter is set last, once both fragment injectors are on the instance.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
