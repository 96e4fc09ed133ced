/*
 * Supplies QuickLoginPresenter instances, resolving the IQuickLoginView from its provider only
 * when get is called.
 */
package com.obterex.teamup.module.account.quicklogin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickLoginPresenter_Factory implements Factory {
  private final Provider<IQuickLoginView> viewProvider;

  public QuickLoginPresenter_Factory(Provider<IQuickLoginView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public QuickLoginPresenter get() {
    return new QuickLoginPresenter(viewProvider.get());
  }

  public static QuickLoginPresenter_Factory create(Provider<IQuickLoginView> viewProvider) {
    return new QuickLoginPresenter_Factory(viewProvider);
  }
}
