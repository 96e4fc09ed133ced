/*
 * Sets the Dagger-injected members of a BindActivity: two dispatching fragment injectors (support
 * and framework) and a presenter typed as the IBindPresenter interface. The providers are held
 * from construction and read only while injectMembers runs. A new instance is produced only if the
 * providers themselves produce one.
 */
package com.obterex.teamup.module.setting.bind;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BindActivity_MembersInjector implements MembersInjector<BindActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * Typed as IBindPresenter, so the graph's binding for that interface picks the concrete
   * presenter, for example BindPresenter via its factory.
   */
  private final Provider<IBindPresenter> mPresenterProvider;

  public BindActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IBindPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as the constructor; a new injector is returned on each call.
   */
  public static MembersInjector<BindActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IBindPresenter> mPresenterProvider) {
    return new BindActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BindActivity instance) {
    // These helpers write fields declared in DaggerAppCompatActivity and BaseInjectActivity. Each
    // provider is read once per call, with the fragment injectors before the presenter.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
