/*
 * Creates a new PaymentPresenter on each get call, passing the constructor the IPaymentView that
 * the stored provider returns at that moment.
 */
package com.obterex.teamup.module.product.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentPresenter_Factory implements Factory {
  private final Provider<IPaymentView> viewProvider;

  public PaymentPresenter_Factory(Provider<IPaymentView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static PaymentPresenter_Factory create(Provider<IPaymentView> viewProvider) {
    return new PaymentPresenter_Factory(viewProvider);
  }

  @Override public PaymentPresenter get() {
    return new PaymentPresenter(viewProvider.get());
  }
}
