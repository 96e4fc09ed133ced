/*
 * Builds a LanXinPresenter for Dagger by taking an ILanXinPaymentView from the held provider and
 * handing it to the presenter's constructor.
 */
package com.obterex.teamup.module.product.payment.lanxin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanXinPresenter_Factory implements Factory<LanXinPresenter> {
  private final Provider<ILanXinPaymentView> viewProvider;

  public LanXinPresenter_Factory(Provider<ILanXinPaymentView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LanXinPresenter get() {
    // Each call makes a new presenter, and the view is requested from the provider at that moment.
    return new LanXinPresenter(viewProvider.get());
  }

  public static LanXinPresenter_Factory create(Provider<ILanXinPaymentView> viewProvider) {
    return new LanXinPresenter_Factory(viewProvider);
  }
}
