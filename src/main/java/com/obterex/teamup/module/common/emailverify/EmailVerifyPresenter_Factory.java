/*
 * Dagger factory that creates a fresh EmailVerifyPresenter on each get() call from the
 * IBaseLoginView that the provider returns; create simply wraps the constructor.
 */
package com.obterex.teamup.module.common.emailverify;

import com.obterex.teamup.module.account.login.IBaseLoginView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerifyPresenter_Factory implements Factory {
  private final Provider<IBaseLoginView> viewProvider;

  public EmailVerifyPresenter_Factory(Provider<IBaseLoginView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public EmailVerifyPresenter get() {
    return new EmailVerifyPresenter(viewProvider.get());
  }

  public static EmailVerifyPresenter_Factory create(Provider<IBaseLoginView> viewProvider) {
    return new EmailVerifyPresenter_Factory(viewProvider);
  }
}
