/*
 * Assigns the injectable fields of an UploadSkillInfoActivity from three providers stored at
 * construction. injectMembers sets the support and framework fragment injectors through the
 * DaggerAppCompatActivity setters, then sets the IUploadSkillInfoPresenter through the
 * BaseInjectActivity setter. An activity gets these values from this code only after injectMembers
 * has been called on it.
 */
package com.obterex.teamup.module.master.uploadskillinfo;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class UploadSkillInfoActivity_MembersInjector
    implements MembersInjector<UploadSkillInfoActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  private final Provider<IUploadSkillInfoPresenter> mPresenterProvider;

  public UploadSkillInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IUploadSkillInfoPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static alternative to the public constructor with the same result. It performs no provider
   * lookup and returns a new injector on each call.
   */
  public static MembersInjector<UploadSkillInfoActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IUploadSkillInfoPresenter> mPresenterProvider) {
    return new UploadSkillInfoActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadSkillInfoActivity instance) {
    // Every injectMembers call asks all three providers again. Each activity receives the
    // providers' current results, which may be shared instances or new ones, as the providers
    // decide.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
