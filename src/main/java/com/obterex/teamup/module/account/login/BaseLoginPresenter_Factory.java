/*
 * Supplies BaseLoginPresenter instances to Dagger: each get asks the IBaseLoginView provider for a
 * view and wraps it in a new presenter, and create builds the factory statically.
 */
package com.obterex.teamup.module.account.login;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"rawtypes"})
public final class BaseLoginPresenter_Factory implements Factory {
  private final Provider<IBaseLoginView> viewProvider;

  public BaseLoginPresenter_Factory(Provider<IBaseLoginView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public BaseLoginPresenter get() {
    return new BaseLoginPresenter(viewProvider.get());
  }

  public static BaseLoginPresenter_Factory create(Provider<IBaseLoginView> viewProvider) {
    return new BaseLoginPresenter_Factory(viewProvider);
  }
}
