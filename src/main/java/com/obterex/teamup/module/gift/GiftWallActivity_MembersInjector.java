/*
 * Sets the injectable fields of a GiftWallActivity using three providers captured at construction.
 * An instance comes from create or the constructor. Each injectMembers call then draws one value
 * per provider and passes it to the setter helpers of the activity's base classes.
 */
package com.obterex.teamup.module.gift;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;
import com.obterex.teamup.base.IEmptyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class GiftWallActivity_MembersInjector
    implements MembersInjector<GiftWallActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * Presenter source, queried anew on each injection. Reuse across activities depends on the
   * provider's scoping.
   */
  private final Provider<IEmptyPresenter> mPresenterProvider;

  public GiftWallActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IEmptyPresenter> mPresenterProvider) {
    // There are no null checks here, so a null provider surfaces as a NullPointerException only
    // when injectMembers calls its get.
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GiftWallActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IEmptyPresenter> mPresenterProvider) {
    return new GiftWallActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(GiftWallActivity instance) {
    // The fragment injectors are assigned first and the presenter last.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
