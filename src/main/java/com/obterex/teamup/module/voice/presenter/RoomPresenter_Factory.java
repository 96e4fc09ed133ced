/*
 * Supplies RoomPresenter instances to Dagger from a stored provider of the room view.
 */
package com.obterex.teamup.module.voice.presenter;

import com.obterex.teamup.module.voice.view.IRoomView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomPresenter_Factory implements Factory<RoomPresenter> {
  private final Provider<IRoomView> viewProvider;

  public RoomPresenter_Factory(Provider<IRoomView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static RoomPresenter_Factory create(Provider<IRoomView> viewProvider) {
    return new RoomPresenter_Factory(viewProvider);
  }

  @Override
  public RoomPresenter get() {
    // Creates a new presenter per call, using the view the provider hands back at that time.
    return new RoomPresenter(viewProvider.get());
  }
}
