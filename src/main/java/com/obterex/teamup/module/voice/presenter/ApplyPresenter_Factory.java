/*
 * Supplies ApplyPresenter instances to Dagger from a stored provider of the apply view.
 */
package com.obterex.teamup.module.voice.presenter;

import com.obterex.teamup.module.voice.view.IApplyView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyPresenter_Factory implements Factory<ApplyPresenter> {
  private final Provider<IApplyView> viewProvider;

  public ApplyPresenter_Factory(Provider<IApplyView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static ApplyPresenter_Factory create(Provider<IApplyView> viewProvider) {
    return new ApplyPresenter_Factory(viewProvider);
  }

  @Override
  public ApplyPresenter get() {
    // Returns a new presenter on every call, bound to whatever view the provider gives at that
    // moment.
    return new ApplyPresenter(viewProvider.get());
  }
}
