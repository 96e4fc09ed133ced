/*
 * Supplies GiftPresenter instances to Dagger, holding a provider for the gift view.
 */
package com.obterex.teamup.module.voice.presenter;

import com.obterex.teamup.module.voice.view.IGiftView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftPresenter_Factory implements Factory<GiftPresenter> {
  private final Provider<IGiftView> viewProvider;

  public GiftPresenter_Factory(Provider<IGiftView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static GiftPresenter_Factory create(Provider<IGiftView> viewProvider) {
    return new GiftPresenter_Factory(viewProvider);
  }

  @Override
  public GiftPresenter get() {
    // Each call asks the provider for the view and constructs a new presenter around it.
    return new GiftPresenter(viewProvider.get());
  }
}
