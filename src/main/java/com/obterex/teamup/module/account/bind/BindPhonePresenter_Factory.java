/*
 * Builds a BindPhonePresenter on each get() call, giving it the view that the stored
 * IBindPhoneView provider returns. The static create method is a shortcut for the constructor.
 */
package com.obterex.teamup.module.account.bind;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindPhonePresenter_Factory implements Factory {
  private final Provider<IBindPhoneView> viewProvider;

  public BindPhonePresenter_Factory(Provider<IBindPhoneView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public BindPhonePresenter get() {
    // Nothing is cached here, so two get() calls give two presenters and query the view provider
    // twice.
    return new BindPhonePresenter(viewProvider.get());
  }

  public static BindPhonePresenter_Factory create(Provider<IBindPhoneView> viewProvider) {
    return new BindPhonePresenter_Factory(viewProvider);
  }
}
