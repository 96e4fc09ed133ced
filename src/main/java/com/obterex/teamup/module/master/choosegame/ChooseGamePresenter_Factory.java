/*
 * Produces a ChooseGamePresenter on each get() call, handing the IChooseGameView taken from
 * viewProvider to the presenter's constructor.
 */
package com.obterex.teamup.module.master.choosegame;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseGamePresenter_Factory implements Factory {
  private final Provider<IChooseGameView> viewProvider;

  public ChooseGamePresenter_Factory(Provider<IChooseGameView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ChooseGamePresenter get() {
    // No instance is cached here; every call builds a new presenter.
    return new ChooseGamePresenter(viewProvider.get());
  }

  public static ChooseGamePresenter_Factory create(Provider<IChooseGameView> viewProvider) {
    return new ChooseGamePresenter_Factory(viewProvider);
  }
}
