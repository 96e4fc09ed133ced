/*
 * Supplies ExchangePresenter instances to Dagger, wrapping a provider for the exchange view.
 */
package com.obterex.teamup.module.voice.presenter;

import com.obterex.teamup.module.voice.view.IExchangeView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangePresenter_Factory implements Factory<ExchangePresenter> {
  private final Provider<IExchangeView> viewProvider;

  public ExchangePresenter_Factory(Provider<IExchangeView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static ExchangePresenter_Factory create(Provider<IExchangeView> viewProvider) {
    return new ExchangePresenter_Factory(viewProvider);
  }

  @Override
  public ExchangePresenter get() {
    // The view is fetched per call, and each call constructs a separate presenter around it.
    return new ExchangePresenter(viewProvider.get());
  }
}
