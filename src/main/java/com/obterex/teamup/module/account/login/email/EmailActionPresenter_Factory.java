/*
 * Supplies EmailActionPresenter instances to Dagger, taking the shared IBaseLoginView type rather
 * than an email-specific view; each get reads that provider once and builds a new presenter.
 */
package com.obterex.teamup.module.account.login.email;

import com.obterex.teamup.module.account.login.IBaseLoginView;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"rawtypes"})
public final class EmailActionPresenter_Factory implements Factory {
  private final Provider<IBaseLoginView> viewProvider;

  public EmailActionPresenter_Factory(Provider<IBaseLoginView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public EmailActionPresenter get() {
    return new EmailActionPresenter(viewProvider.get());
  }

  // Static builder that only stores the provider.
  public static EmailActionPresenter_Factory create(Provider<IBaseLoginView> viewProvider) {
    return new EmailActionPresenter_Factory(viewProvider);
  }
}
