/*
 * Creates UploadScreenPresenter objects, each given a view taken from viewProvider.
 */
package com.obterex.teamup.module.master.uploadscreen;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadScreenPresenter_Factory implements Factory {
  private final Provider<IUploadScreenView> viewProvider;

  public UploadScreenPresenter_Factory(Provider<IUploadScreenView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static UploadScreenPresenter_Factory create(Provider<IUploadScreenView> viewProvider) {
    return new UploadScreenPresenter_Factory(viewProvider);
  }

  /**
   * Fetches a view and returns a new presenter built around it on every call. Earlier presenters
   * are never handed back.
   */
  @Override
  public UploadScreenPresenter get() {
    return new UploadScreenPresenter(viewProvider.get());
  }
}
