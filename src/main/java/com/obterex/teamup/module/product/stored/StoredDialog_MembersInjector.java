/*
 * Injects a StoredDialog through the same activity helpers the activity injectors use.
 * StoredDialog must therefore be accepted by the DaggerAppCompatActivity and BaseInjectActivity
 * helper methods. Three providers are held and read once each per injectMembers call. The
 * presenter slot is filled with an IEmptyPresenter rather than a presenter specific to the dialog.
 */
package com.obterex.teamup.module.product.stored;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;
import com.obterex.teamup.base.IEmptyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class StoredDialog_MembersInjector implements MembersInjector<StoredDialog> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * Typed as IEmptyPresenter, so the dialog receives whatever that binding provides.
   */
  private final Provider<IEmptyPresenter> mPresenterProvider;

  public StoredDialog_MembersInjector(Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider, Provider<IEmptyPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as the constructor, but typed as MembersInjector for callers.
   */
  public static MembersInjector<StoredDialog> create(Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider, Provider<IEmptyPresenter> mPresenterProvider) {
    return new StoredDialog_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(StoredDialog instance) {
    // Both fragment injectors are fetched and set before the presenter, one provider call each.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The presenter is requested anew on each injection, and its lifetime follows the provider's
    // binding.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
