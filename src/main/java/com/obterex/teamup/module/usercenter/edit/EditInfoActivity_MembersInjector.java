/*
 * Sets the inherited injectable fields of an EditInfoActivity: the support activity base gets two
 * dispatching injectors and BaseInjectActivity gets the presenter. Unlike the screens wired with
 * IEmptyPresenter, the presenter here comes from a provider of IEditInfoPresenter. The providers
 * are held from construction and only called inside injectMembers, once each per injection, so a
 * single injector can serve many activities.
 */
package com.obterex.teamup.module.usercenter.edit;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EditInfoActivity_MembersInjector implements MembersInjector<EditInfoActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector>
      frameworkFragmentInjectorProvider;

  /**
   * Yields the screen's own presenter interface, which the BaseInjectActivity helper stores on the
   * activity.
   */
  private final Provider<IEditInfoPresenter> mPresenterProvider;

  public EditInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IEditInfoPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditInfoActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector>
          frameworkFragmentInjectorProvider,
      Provider<IEditInfoPresenter> mPresenterProvider) {
    // Only wraps the providers; none is called until injection.
    return new EditInfoActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EditInfoActivity instance) {
    // Values are fetched and assigned in a fixed order, and an exception from any get() leaves the
    // later fields untouched.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
