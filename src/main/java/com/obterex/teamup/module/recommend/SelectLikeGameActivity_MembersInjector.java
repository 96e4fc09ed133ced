/*
 * Fills the injected fields of a SelectLikeGameActivity from three providers. The constructor and
 * create only store the providers, and nothing is fetched from them until injectMembers runs.
 * injectMembers then takes one value from each provider and passes it to the setter helpers of the
 * activity's base classes: the two fragment injectors first, then the presenter.
 */
package com.obterex.teamup.module.recommend;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;
import com.obterex.teamup.base.IEmptyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SelectLikeGameActivity_MembersInjector implements MembersInjector<SelectLikeGameActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  private final Provider<IEmptyPresenter> mPresenterProvider;

  public SelectLikeGameActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IEmptyPresenter> mPresenterProvider) {
    // Providers are stored without checks. A null one shows up only as a NullPointerException when
    // injectMembers calls get on it.
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectLikeGameActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IEmptyPresenter> mPresenterProvider) {
    return new SelectLikeGameActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectLikeGameActivity instance) {
    // Each value is fetched at injection time. If a later get throws, the fields set by the
    // earlier lines stay set on the instance.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The presenter is typed as IEmptyPresenter, so whatever that binding supplies lands in the
    // base activity's presenter field.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
