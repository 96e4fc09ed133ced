/*
 * Injects a PaymentForLineActivity for Dagger from three providers that are captured once and read
 * only when injectMembers is called. Each call fetches a support-fragment injector and a
 * framework-fragment injector and passes them to the DaggerAppCompatActivity helpers. It then
 * fetches an IPaymentLinePresenter and stores it through the BaseInjectActivity helper. No state
 * is kept between calls apart from the providers themselves.
 */
package com.obterex.teamup.module.product.payment.line;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PaymentForLineActivity_MembersInjector implements MembersInjector<PaymentForLineActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  private final Provider<IPaymentLinePresenter> mPresenterProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until an activity is
   * injected.
   */
  public PaymentForLineActivity_MembersInjector(Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider, Provider<IPaymentLinePresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static equivalent of the constructor that exposes only the MembersInjector interface.
   */
  public static MembersInjector<PaymentForLineActivity> create(Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider, Provider<IPaymentLinePresenter> mPresenterProvider) {
    return new PaymentForLineActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentForLineActivity instance) {
    // Each of the three get calls runs once per injection, so a provider that builds new objects
    // gives every activity its own copy.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The presenter field lives behind the BaseInjectActivity helper, which is why it is set there
    // rather than directly on the activity.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
