/*
 * Injects a PersonalProfileActivity once it exists, assigning two DispatchingAndroidInjector
 * fields and an IEmptyPresenter from providers captured at construction. Either create or the
 * constructor may build it, and the two are equivalent. Resolution waits until injectMembers,
 * which reads the providers in order: support fragments, framework fragments, then the presenter
 * passed to BaseInjectActivity_MembersInjector.
 */
package com.obterex.teamup.module.usercenter.userinfo;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;
import com.obterex.teamup.base.IEmptyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PersonalProfileActivity_MembersInjector implements MembersInjector<PersonalProfileActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * Typed as IEmptyPresenter, as for PersonalCommentActivity and PersonalGiftRankActivity, rather
   * than as a profile-specific presenter.
   */
  private final Provider<IEmptyPresenter> mPresenterProvider;

  public PersonalProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IEmptyPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalProfileActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IEmptyPresenter> mPresenterProvider) {
    return new PersonalProfileActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalProfileActivity instance) {
    // If any get call throws, injection stops there, so fields later in this sequence, such as the
    // presenter, are not set for this instance.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
