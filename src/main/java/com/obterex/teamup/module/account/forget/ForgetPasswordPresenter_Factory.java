/*
 * Supplies ForgetPasswordPresenter instances to Dagger, reading the IForgetPasswordView from its
 * provider only when a presenter is requested.
 */
package com.obterex.teamup.module.account.forget;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"rawtypes"})
public final class ForgetPasswordPresenter_Factory implements Factory {
  private final Provider<IForgetPasswordView> viewProvider;

  public ForgetPasswordPresenter_Factory(Provider<IForgetPasswordView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {
    // Each call builds a new presenter, and whether the view is new or shared depends on the
    // provider's scope.
    return new ForgetPasswordPresenter(viewProvider.get());
  }

  public static ForgetPasswordPresenter_Factory create(Provider<IForgetPasswordView> viewProvider) {
    return new ForgetPasswordPresenter_Factory(viewProvider);
  }
}
