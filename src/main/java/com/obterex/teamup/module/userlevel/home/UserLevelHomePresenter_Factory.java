/*
 * Builds a UserLevelHomePresenter around an IUserLevelHomeView taken from viewProvider. get()
 * calls new every time and asks for the view again, so one instance is shared only if something
 * caches this factory's output.
 */
package com.obterex.teamup.module.userlevel.home;

import dagger.internal.Factory;

import javax.inject.Provider;

public final  class UserLevelHomePresenter_Factory implements  Factory<UserLevelHomePresenter> {

  private final  Provider<IUserLevelHomeView> viewProvider;

  public UserLevelHomePresenter_Factory(
      Provider<IUserLevelHomeView> viewProvider
  ) {
    this.viewProvider = viewProvider;
  }

  public static UserLevelHomePresenter_Factory create(
      Provider<IUserLevelHomeView> viewProvider
  ) {
    return new UserLevelHomePresenter_Factory(
        viewProvider
      );
  }

  @Override
  public UserLevelHomePresenter get() {
    return new UserLevelHomePresenter(
        viewProvider.get()
      );
  }
}
