/*
 * Builds a WithdrawPresenter from the IWithdrawView that viewProvider returns. Each get() makes a
 * new presenter with a newly requested view. create is a static shorthand for the constructor,
 * which stores the provider without calling it.
 */
package com.obterex.teamup.module.withdraw;

import dagger.internal.Factory;

import javax.inject.Provider;

public final  class WithdrawPresenter_Factory implements  Factory<WithdrawPresenter> {

  private final  Provider<IWithdrawView> viewProvider;

  public WithdrawPresenter_Factory(
      Provider<IWithdrawView> viewProvider
  ) {
    this.viewProvider = viewProvider;
  }

  public static WithdrawPresenter_Factory create(
      Provider<IWithdrawView> viewProvider
  ) {
    return new WithdrawPresenter_Factory(
        viewProvider
      );
  }

  @Override
  public WithdrawPresenter get() {
    return new WithdrawPresenter(
        viewProvider.get()
      );
  }
}
