/*
 * Builds an UploadVoicePresenter on demand: each get call resolves an IUploadVoiceView from the
 * stored provider and passes it to a newly constructed presenter.
 */
package com.obterex.teamup.module.master.uploadvoice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadVoicePresenter_Factory implements Factory {
  private final Provider<IUploadVoiceView> viewProvider;

  public UploadVoicePresenter_Factory(Provider<IUploadVoiceView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static UploadVoicePresenter_Factory create(Provider<IUploadVoiceView> viewProvider) {
    return new UploadVoicePresenter_Factory(viewProvider);
  }

  @Override public UploadVoicePresenter get() {
    return new UploadVoicePresenter(viewProvider.get());
  }
}
