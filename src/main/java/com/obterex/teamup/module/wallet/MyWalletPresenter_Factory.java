/*
 * Produces a MyWalletPresenter built around an IMyWalletView from viewProvider. get() calls new
 * each time and fetches the view again, so two calls give two presenters unless something caches
 * this factory's output.
 */
package com.obterex.teamup.module.wallet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final  class MyWalletPresenter_Factory implements  Factory<MyWalletPresenter> {

  private final  Provider<IMyWalletView> viewProvider;

  public MyWalletPresenter_Factory(
      Provider<IMyWalletView> viewProvider
  ) {
    this.viewProvider = viewProvider;
  }

  public static MyWalletPresenter_Factory create(
      Provider<IMyWalletView> viewProvider
  ) {
    return new MyWalletPresenter_Factory(
        viewProvider
      );
  }

  @Override
  public MyWalletPresenter get() {
    return new MyWalletPresenter(
        viewProvider.get()
      );
  }
}
