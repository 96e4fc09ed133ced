/*
 * Supplies Dagger with a PaymentStoredPresenter whose view comes from the held IBaseView provider,
 * and create is a static wrapper around the constructor.
 */
package com.obterex.teamup.module.product.stored;

import com.obterex.teamup.base.IBaseView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentStoredPresenter_Factory implements Factory<PaymentStoredPresenter> {
  private final Provider<IBaseView> viewProvider;

  public PaymentStoredPresenter_Factory(Provider<IBaseView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PaymentStoredPresenter get() {
    // Every get constructs a new presenter, requesting the view from the provider just before
    // building it.
    return new PaymentStoredPresenter(viewProvider.get());
  }

  public static PaymentStoredPresenter_Factory create(Provider<IBaseView> viewProvider) {
    return new PaymentStoredPresenter_Factory(viewProvider);
  }
}
