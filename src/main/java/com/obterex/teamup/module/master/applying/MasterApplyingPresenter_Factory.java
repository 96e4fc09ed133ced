/*
 * Creates a MasterApplyingPresenter whenever get() is called, constructing it around the
 * IMasterApplyingView that viewProvider returns at that moment.
 */
package com.obterex.teamup.module.master.applying;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterApplyingPresenter_Factory implements Factory {
  private final Provider<IMasterApplyingView> viewProvider;

  public MasterApplyingPresenter_Factory(Provider<IMasterApplyingView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MasterApplyingPresenter get() {
    // No caching happens here, so each call returns a new presenter instance.
    return new MasterApplyingPresenter(viewProvider.get());
  }

  public static MasterApplyingPresenter_Factory create(Provider<IMasterApplyingView> viewProvider) {
    return new MasterApplyingPresenter_Factory(viewProvider);
  }
}
