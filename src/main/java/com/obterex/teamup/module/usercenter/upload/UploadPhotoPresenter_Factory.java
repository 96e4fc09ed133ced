/*
 * Each get call constructs a new UploadPhotoPresenter around an IUploadPhotoView taken from
 * viewProvider at call time, so two calls give two distinct presenters; create mirrors the
 * constructor.
 */
package com.obterex.teamup.module.usercenter.upload;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadPhotoPresenter_Factory implements Factory {
  private final Provider<IUploadPhotoView> viewProvider;

  public UploadPhotoPresenter_Factory(Provider<IUploadPhotoView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public UploadPhotoPresenter get() {
    return new UploadPhotoPresenter(viewProvider.get());
  }

  public static UploadPhotoPresenter_Factory create(Provider<IUploadPhotoView> viewProvider) {
    return new UploadPhotoPresenter_Factory(viewProvider);
  }
}
