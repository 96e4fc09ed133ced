/*
 * Builds VerifyPasswordPresenter from an IVerifyPasswordView supplied by the provider. Because
 * get() calls the provider on each invocation, two presenters built by the same factory can
 * receive different or shared views, depending on that binding's scope.
 */
package com.obterex.teamup.module.setting.changeemail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPasswordPresenter_Factory implements Factory<VerifyPasswordPresenter> {
  private final Provider<IVerifyPasswordView> viewProvider;

  public VerifyPasswordPresenter_Factory(Provider<IVerifyPasswordView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public VerifyPasswordPresenter get() {
    return new VerifyPasswordPresenter(viewProvider.get());
  }

  public static VerifyPasswordPresenter_Factory create(Provider<IVerifyPasswordView> viewProvider) {
    return new VerifyPasswordPresenter_Factory(viewProvider);
  }
}
