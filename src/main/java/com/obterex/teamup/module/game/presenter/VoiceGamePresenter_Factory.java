/*
 * Dagger factory that builds a VoiceGamePresenter on each get() call. It takes the view from the
 * stored provider at that moment, so every presenter receives whatever IVoiceGameView the provider
 * currently supplies.
 */
package com.obterex.teamup.module.game.presenter;

import com.obterex.teamup.module.game.view.IVoiceGameView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceGamePresenter_Factory implements Factory<VoiceGamePresenter> {
  private final Provider<IVoiceGameView> viewProvider;

  public VoiceGamePresenter_Factory(Provider<IVoiceGameView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static VoiceGamePresenter_Factory create(final Provider<IVoiceGameView> viewProvider) {
    return new VoiceGamePresenter_Factory(viewProvider);
  }

  @Override
  public VoiceGamePresenter get() {
    // The provider is queried per call, not at construction, so two get() calls make two
    // presenters.
    return new VoiceGamePresenter(viewProvider.get());
  }

}
