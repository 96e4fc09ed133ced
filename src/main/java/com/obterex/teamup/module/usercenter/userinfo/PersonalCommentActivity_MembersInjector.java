/*
 * Sets the injectable fields of an existing PersonalCommentActivity from three providers kept
 * since construction. Dagger code builds it with create or the constructor, then calls
 * injectMembers per activity instance; values are fetched only inside that call. The screen
 * receives the shared IEmptyPresenter rather than a presenter interface of its own, the same
 * arrangement used by the other userinfo activities in this package.
 */
package com.obterex.teamup.module.usercenter.userinfo;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;
import com.obterex.teamup.base.IEmptyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PersonalCommentActivity_MembersInjector implements MembersInjector<PersonalCommentActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * Supplies an IEmptyPresenter for BaseInjectActivity_MembersInjector.injectMPresenter.
   */
  private final Provider<IEmptyPresenter> mPresenterProvider;

  public PersonalCommentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IEmptyPresenter> mPresenterProvider) {
    // Stored as given; a null provider goes unnoticed until injectMembers calls get on it.
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalCommentActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IEmptyPresenter> mPresenterProvider) {
    return new PersonalCommentActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalCommentActivity instance) {
    // Each call reads all three providers afresh: both fragment injectors through the
    // DaggerAppCompatActivity helper, then the presenter.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
