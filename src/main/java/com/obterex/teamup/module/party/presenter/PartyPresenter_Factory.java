/*
 * Supplies PartyPresenter instances to Dagger, keeping only a provider for the party view that is
 * resolved each time a presenter is built.
 */
package com.obterex.teamup.module.party.presenter;

import com.obterex.teamup.module.party.view.IPartyView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartyPresenter_Factory implements Factory<PartyPresenter> {
  private final Provider<IPartyView> viewProvider;

  public PartyPresenter_Factory(Provider<IPartyView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static PartyPresenter_Factory create(Provider<IPartyView> viewProvider) {
    return new PartyPresenter_Factory(viewProvider);
  }

  @Override
  public PartyPresenter get() {
    // Every call creates a new presenter from a fresh view lookup.
    return new PartyPresenter(viewProvider.get());
  }
}
