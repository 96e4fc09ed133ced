/*
 * Supplies GamePresenter instances to Dagger from a stored provider of the game view.
 */
package com.obterex.teamup.module.voice.presenter;

import com.obterex.teamup.module.voice.view.IGameView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamePresenter_Factory implements Factory<GamePresenter> {
  private final Provider<IGameView> viewProvider;

  public GamePresenter_Factory(Provider<IGameView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static GamePresenter_Factory create(Provider<IGameView> viewProvider) {
    return new GamePresenter_Factory(viewProvider);
  }

  @Override
  public GamePresenter get() {
    // Builds a new presenter on every call, passing in the view the provider currently returns.
    return new GamePresenter(viewProvider.get());
  }
}
