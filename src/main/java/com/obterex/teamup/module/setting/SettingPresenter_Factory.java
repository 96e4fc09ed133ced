package com.obterex.teamup.module.setting;

import dk.c_2;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements c_2 {
  private final Provider<ISettingView> viewProvider;

  public SettingPresenter_Factory(Provider<ISettingView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SettingPresenter get() {
    // Creates a fresh presenter per call, fetching the view from viewProvider each time.
    return new SettingPresenter(viewProvider.get());
  }

  public static SettingPresenter_Factory create(Provider<ISettingView> viewProvider) {
    return new SettingPresenter_Factory(viewProvider);
  }
}
