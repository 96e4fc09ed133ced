/*
 * Gives Dagger a PaymentLinePresenter built around an IBaseView drawn from the held provider, and
 * create wraps the constructor for callers.
 */
package com.obterex.teamup.module.product.payment.line;

import com.obterex.teamup.base.IBaseView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentLinePresenter_Factory implements Factory<PaymentLinePresenter> {
  private final Provider<IBaseView> viewProvider;

  public PaymentLinePresenter_Factory(Provider<IBaseView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PaymentLinePresenter get() {
    // A fresh presenter is built on every get, with its view taken from the provider at that
    // moment.
    return new PaymentLinePresenter(viewProvider.get());
  }

  public static PaymentLinePresenter_Factory create(Provider<IBaseView> viewProvider) {
    return new PaymentLinePresenter_Factory(viewProvider);
  }
}
