/*
 * Supplies ResetPasswordPresenter instances, pulling the IResetPasswordView from the stored
 * provider at the moment get runs rather than at construction.
 */
package com.obterex.teamup.module.account.reset;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordPresenter_Factory implements Factory {
  private final Provider<IResetPasswordView> viewProvider;

  public ResetPasswordPresenter_Factory(Provider<IResetPasswordView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    return new ResetPasswordPresenter(viewProvider.get());
  }

  public static ResetPasswordPresenter_Factory create(Provider<IResetPasswordView> viewProvider) {
    return new ResetPasswordPresenter_Factory(viewProvider);
  }
}
