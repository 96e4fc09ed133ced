/*
 * Builds a new MasterPagePresenter on every get call, asking viewProvider for an IMasterPageView
 * each time and passing it to the constructor; create only wraps the constructor.
 */
package com.obterex.teamup.module.usercenter.master;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterPagePresenter_Factory implements Factory {
  private final Provider<IMasterPageView> viewProvider;

  public MasterPagePresenter_Factory(Provider<IMasterPageView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MasterPagePresenter get() {
    return new MasterPagePresenter(viewProvider.get());
  }

  public static MasterPagePresenter_Factory create(Provider<IMasterPageView> viewProvider) {
    return new MasterPagePresenter_Factory(viewProvider);
  }
}
