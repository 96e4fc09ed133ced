/*
 * Builds a MasterApplyFailPresenter on each get() call by taking an IMasterApplyFailView from
 * viewProvider and passing it to the presenter's constructor.
 */
package com.obterex.teamup.module.master.applyfail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterApplyFailPresenter_Factory implements Factory {
  private final Provider<IMasterApplyFailView> viewProvider;

  public MasterApplyFailPresenter_Factory(Provider<IMasterApplyFailView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MasterApplyFailPresenter get() {
    // Nothing is cached here, so every call yields a new presenter.
    return new MasterApplyFailPresenter(viewProvider.get());
  }

  public static MasterApplyFailPresenter_Factory create(
      Provider<IMasterApplyFailView> viewProvider) {
    return new MasterApplyFailPresenter_Factory(viewProvider);
  }
}
