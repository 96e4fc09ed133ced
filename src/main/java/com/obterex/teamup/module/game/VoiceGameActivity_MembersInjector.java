/*
 * Fills the injected fields of a VoiceGameActivity from the three providers it holds.
 * injectMembers sets the support and framework fragment injectors through the
 * DaggerAppCompatActivity helper, then the presenter through the BaseInjectActivity helper, taking
 * one value from each provider per call.
 */
package com.obterex.teamup.module.game;

import androidx.fragment.app.Fragment;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;
import com.obterex.teamup.module.game.presenter.VoiceGamePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class VoiceGameActivity_MembersInjector implements MembersInjector<VoiceGameActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<VoiceGamePresenter> mPresenterProvider;

  public VoiceGameActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<VoiceGamePresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equal to the constructor; it only stores the three providers and reads none of
   * them until injectMembers runs.
   */
  public static MembersInjector<VoiceGameActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<VoiceGamePresenter> mPresenterProvider) {
    return new VoiceGameActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(VoiceGameActivity instance) {
    // Base-class fields go first and the presenter last; get() is called on every injection, so
    // whether activities share a presenter depends on that provider's scope.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
