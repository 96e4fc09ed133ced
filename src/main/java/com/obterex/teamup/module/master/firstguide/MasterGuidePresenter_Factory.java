/*
 * Makes a MasterGuidePresenter on each get() call by passing the IMasterGuideView from
 * viewProvider to the presenter's constructor.
 */
package com.obterex.teamup.module.master.firstguide;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterGuidePresenter_Factory implements Factory {
  private final Provider<IMasterGuideView> viewProvider;

  public MasterGuidePresenter_Factory(Provider<IMasterGuideView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MasterGuidePresenter get() {
    // Because nothing is cached here, each call returns a separate presenter.
    return new MasterGuidePresenter(viewProvider.get());
  }

  public static MasterGuidePresenter_Factory create(Provider<IMasterGuideView> viewProvider) {
    return new MasterGuidePresenter_Factory(viewProvider);
  }
}
