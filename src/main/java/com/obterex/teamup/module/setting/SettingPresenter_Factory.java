/*
 * Builds SettingPresenter objects from an ISettingView provider.
 */
package com.obterex.teamup.module.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory {
  private final Provider<ISettingView> viewProvider;

  public SettingPresenter_Factory(Provider<ISettingView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SettingPresenter get() {
    // Each call makes a new presenter and fetches the view again from the provider.
    return new SettingPresenter(viewProvider.get());
  }

  public static SettingPresenter_Factory create(Provider<ISettingView> viewProvider) {
    return new SettingPresenter_Factory(viewProvider);
  }
}
