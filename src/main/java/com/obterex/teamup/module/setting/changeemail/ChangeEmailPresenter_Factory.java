/*
 * Creates ChangeEmailPresenter with its no-argument constructor. One shared factory instance is
 * handed out by create(), yet get() returns a new presenter every call.
 */
package com.obterex.teamup.module.setting.changeemail;

import dagger.internal.Factory;

public final class ChangeEmailPresenter_Factory implements Factory<ChangeEmailPresenter> {
  private static final ChangeEmailPresenter_Factory INSTANCE = new ChangeEmailPresenter_Factory();

  @Override
  public ChangeEmailPresenter get() {
    return new ChangeEmailPresenter();
  }

  public static ChangeEmailPresenter_Factory create() {
    return INSTANCE;
  }
}
