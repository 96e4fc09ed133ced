/*
 * Injects a MasterPageActivity with the two fragment injectors required by the
 * DaggerAppCompatActivity layer and an IMasterPagePresenter for its presenter field. Construction,
 * directly or via the static create, only stores the providers; values are drawn from them each
 * time injectMembers is called on an activity instance. Unlike the empty-presenter screens, the
 * presenter here comes through its own interface, which MasterPagePresenter_Factory can back.
 */
package com.obterex.teamup.module.usercenter.master;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MasterPageActivity_MembersInjector implements MembersInjector<MasterPageActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * Typed as IMasterPagePresenter, so whatever binding feeds it must yield that interface rather
   * than IEmptyPresenter.
   */
  private final Provider<IMasterPagePresenter> mPresenterProvider;

  public MasterPageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IMasterPagePresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MasterPageActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IMasterPagePresenter> mPresenterProvider) {
    return new MasterPageActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(MasterPageActivity instance) {
    // The two fragment injectors are assigned through the DaggerAppCompatActivity helper before
    // the presenter is set through BaseInjectActivity's helper; each get happens anew on every
    // call.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
