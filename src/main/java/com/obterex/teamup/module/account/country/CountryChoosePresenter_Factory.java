/*
 * Creates a CountryChoosePresenter each time get() is called, built from the current value of the
 * ICountryChooseView provider. The static create method wraps the constructor so callers can build
 * the factory from just that provider.
 */
package com.obterex.teamup.module.account.country;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryChoosePresenter_Factory implements Factory {
  private final Provider<ICountryChooseView> viewProvider;

  public CountryChoosePresenter_Factory(Provider<ICountryChooseView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public CountryChoosePresenter get() {
    // A new presenter comes back on every call. No instance is kept between calls.
    return new CountryChoosePresenter(viewProvider.get());
  }

  public static CountryChoosePresenter_Factory create(Provider<ICountryChooseView> viewProvider) {
    return new CountryChoosePresenter_Factory(viewProvider);
  }
}
