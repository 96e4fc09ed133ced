/*
 * Dagger factory that builds a new AnonymousCallPresenter on each get() call, handing it the view
 * that the stored provider returns at that moment; create is a static shortcut for the
 * constructor.
 */
package com.obterex.teamup.module.anonymouscall.presenter;

import com.obterex.teamup.module.anonymouscall.view.IAnonymousCallView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnonymousCallPresenter_Factory implements Factory {
  private final Provider<IAnonymousCallView> viewProvider;

  public AnonymousCallPresenter_Factory(Provider<IAnonymousCallView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AnonymousCallPresenter get() {
    return new AnonymousCallPresenter(viewProvider.get());
  }

  public static AnonymousCallPresenter_Factory create(Provider<IAnonymousCallView> viewProvider) {
    return new AnonymousCallPresenter_Factory(viewProvider);
  }
}
