/*
 * Gives an already created PersonalGiftRankActivity its two fragment injectors and an
 * IEmptyPresenter. The providers are kept as passed to the constructor or to create, which only
 * forwards to the constructor, and are consulted only when injectMembers is called on an activity.
 * That method sets the DaggerAppCompatActivity fields before handing the presenter to
 * BaseInjectActivity's helper, matching every other activity injector in this document.
 */
package com.obterex.teamup.module.usercenter.userinfo;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;
import com.obterex.teamup.base.IEmptyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PersonalGiftRankActivity_MembersInjector implements MembersInjector<PersonalGiftRankActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * The presenter slot is the shared IEmptyPresenter, so this screen has no presenter type of its
   * own to bind.
   */
  private final Provider<IEmptyPresenter> mPresenterProvider;

  public PersonalGiftRankActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IEmptyPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalGiftRankActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IEmptyPresenter> mPresenterProvider) {
    return new PersonalGiftRankActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalGiftRankActivity instance) {
    // No caching happens in this injector: every injectMembers call invokes get on each provider
    // again, so repeat calls can replace the fields with new values.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
