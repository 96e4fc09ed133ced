/*
 * Builds UpdateEmailPresenter around a view typed only as the general IBaseView. The view provider
 * is kept and queried on every get(), so each presenter is constructed with the view the binding
 * yields at that call rather than one fixed at creation.
 */
package com.obterex.teamup.module.setting.changeemail;

import com.obterex.teamup.base.IBaseView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateEmailPresenter_Factory implements Factory<UpdateEmailPresenter> {
  private final Provider<IBaseView> viewProvider;

  public UpdateEmailPresenter_Factory(Provider<IBaseView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public UpdateEmailPresenter get() {
    return new UpdateEmailPresenter(viewProvider.get());
  }

  public static UpdateEmailPresenter_Factory create(Provider<IBaseView> viewProvider) {
    return new UpdateEmailPresenter_Factory(viewProvider);
  }
}
