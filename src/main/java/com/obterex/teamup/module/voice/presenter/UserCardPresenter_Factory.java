/*
 * Supplies UserCardPresenter instances to Dagger, wrapping a provider for the user card view.
 */
package com.obterex.teamup.module.voice.presenter;

import com.obterex.teamup.module.voice.view.IUserCardView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCardPresenter_Factory implements Factory<UserCardPresenter> {
  private final Provider<IUserCardView> viewProvider;

  public UserCardPresenter_Factory(Provider<IUserCardView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static UserCardPresenter_Factory create(Provider<IUserCardView> viewProvider) {
    return new UserCardPresenter_Factory(viewProvider);
  }

  @Override
  public UserCardPresenter get() {
    // Each call resolves the view anew and returns a separate presenter instance built from it.
    return new UserCardPresenter(viewProvider.get());
  }
}
