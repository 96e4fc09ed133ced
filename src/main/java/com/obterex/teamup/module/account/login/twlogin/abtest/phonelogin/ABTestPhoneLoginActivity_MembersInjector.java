/*
 * Fills the injected members of an ABTestPhoneLoginActivity through Dagger's MembersInjector
 * contract. The three providers are stored at construction, directly or through create, and none
 * is resolved until injectMembers runs. That method pulls one value from each provider and passes
 * it to the static helpers of the DaggerAppCompatActivity and BaseInjectActivity injectors, which
 * set the fields.
 */
package com.obterex.teamup.module.account.login.twlogin.abtest.phonelogin;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;
import com.obterex.teamup.module.account.login.IBaseLoginPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ABTestPhoneLoginActivity_MembersInjector implements MembersInjector<ABTestPhoneLoginActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * Typed as the shared IBaseLoginPresenter interface rather than a presenter specific to this
   * screen.
   */
  private final Provider<IBaseLoginPresenter> mPresenterProvider;

  public ABTestPhoneLoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IBaseLoginPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ABTestPhoneLoginActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IBaseLoginPresenter> mPresenterProvider) {
    return new ABTestPhoneLoginActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ABTestPhoneLoginActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
