/*
 * Builds BindPresenter around an IBindView obtained from the provider. The view is resolved inside
 * each get() call, not when the factory is created, so every presenter receives whatever the view
 * binding yields at that time.
 */
package com.obterex.teamup.module.setting.bind;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindPresenter_Factory implements Factory<BindPresenter> {
  private final Provider<IBindView> viewProvider;

  public BindPresenter_Factory(Provider<IBindView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public BindPresenter get() {
    return new BindPresenter(viewProvider.get());
  }

  public static BindPresenter_Factory create(Provider<IBindView> viewProvider) {
    return new BindPresenter_Factory(viewProvider);
  }
}
