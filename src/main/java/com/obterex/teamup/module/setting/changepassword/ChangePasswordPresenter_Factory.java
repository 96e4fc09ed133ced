/*
 * Builds a new ChangePasswordPresenter on each get() call, passing in the view taken from the held
 * provider at that moment.
 */
package com.obterex.teamup.module.setting.changepassword;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<IChangePasswordView> viewProvider;

  public ChangePasswordPresenter_Factory(Provider<IChangePasswordView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    return new ChangePasswordPresenter(viewProvider.get());
  }

  /**
   * Static shorthand for the constructor.
   */
  public static ChangePasswordPresenter_Factory create(Provider<IChangePasswordView> viewProvider) {
    return new ChangePasswordPresenter_Factory(viewProvider);
  }
}
