/*
 * Fills in the dependencies of an EntryPostVideoPreviewActivity in the same way as the other
 * preview activities. The providers are captured once and queried only when injectMembers is
 * invoked. The resulting values are then handed to the DaggerAppCompatActivity and
 * BaseInjectActivity helpers that set the instance's fields.
 */
package com.obterex.teamup.module.entrypost.album;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;
import com.obterex.teamup.base.IEmptyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EntryPostVideoPreviewActivity_MembersInjector implements MembersInjector<EntryPostVideoPreviewActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * The presenter provider; its value lands in the field declared by BaseInjectActivity rather
   * than in this activity's own class.
   */
  private final Provider<IEmptyPresenter> mPresenterProvider;

  public EntryPostVideoPreviewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IEmptyPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Returns a new injector over the given providers; no provider is queried here.
   */
  public static MembersInjector<EntryPostVideoPreviewActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IEmptyPresenter> mPresenterProvider) {
    return new EntryPostVideoPreviewActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EntryPostVideoPreviewActivity instance) {
    // Runs the two fragment-injector assignments first and the presenter assignment last. Each
    // value is read from its provider at call time instead of being cached in this injector.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
