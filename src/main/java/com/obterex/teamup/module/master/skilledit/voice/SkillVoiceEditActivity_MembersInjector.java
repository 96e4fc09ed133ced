/*
 * Populates the injectable fields of a SkillVoiceEditActivity from three providers given at
 * construction. In injectMembers, the two DispatchingAndroidInjector values go to the
 * DaggerAppCompatActivity field setters, and the ISkillVoiceEditPresenter goes to the
 * BaseInjectActivity setter last. The activity has its fragment injectors and presenter from this
 * code only after that call completes.
 */
package com.obterex.teamup.module.master.skilledit.voice;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SkillVoiceEditActivity_MembersInjector
    implements MembersInjector<SkillVoiceEditActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  private final Provider<ISkillVoiceEditPresenter> mPresenterProvider;

  public SkillVoiceEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<ISkillVoiceEditPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Returns a new injector holding the supplied providers, exactly as the public constructor
   * would. No instance is reused between calls.
   */
  public static MembersInjector<SkillVoiceEditActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<ISkillVoiceEditPresenter> mPresenterProvider) {
    return new SkillVoiceEditActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SkillVoiceEditActivity instance) {
    // Each of the three get calls happens on every injectMembers invocation. Whether two injected
    // activities share a fragment injector or presenter therefore depends solely on what the
    // providers return.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
