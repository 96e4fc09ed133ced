/*
 * Supplies SelectAccountPresenter instances, resolving the ISelectAccountView from its provider
 * only when get is invoked.
 */
package com.obterex.teamup.module.account.select;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAccountPresenter_Factory implements Factory {
  private final Provider<ISelectAccountView> viewProvider;

  public SelectAccountPresenter_Factory(Provider<ISelectAccountView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectAccountPresenter get() {
    return new SelectAccountPresenter(viewProvider.get());
  }

  public static SelectAccountPresenter_Factory create(Provider<ISelectAccountView> viewProvider) {
    return new SelectAccountPresenter_Factory(viewProvider);
  }
}
