/*
 * Supplies AccountSettingPresenter through its no-argument constructor. A single shared factory
 * instance serves every caller, while get() builds a new presenter each time.
 */
package com.obterex.teamup.module.setting.accountsetting;

import dagger.internal.Factory;

public final class AccountSettingPresenter_Factory implements Factory<AccountSettingPresenter> {
  private static final AccountSettingPresenter_Factory INSTANCE = new AccountSettingPresenter_Factory();

  @Override
  public AccountSettingPresenter get() {
    return new AccountSettingPresenter();
  }

  public static AccountSettingPresenter_Factory create() {
    return INSTANCE;
  }
}
