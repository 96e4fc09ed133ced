/*
 * Resolves IUploadPhotoPresenter to UploadPhotoPresenter and IUploadPhotoView to
 * UploadPhotoActivity.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.usercenter.upload.IUploadPhotoPresenter
import com.obterex.teamup.module.usercenter.upload.IUploadPhotoView
import com.obterex.teamup.module.usercenter.upload.UploadPhotoActivity
import com.obterex.teamup.module.usercenter.upload.UploadPhotoPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class UploadPhotoModule {

  /**
   * Scoped: one presenter instance per component, shared by every request.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: UploadPhotoPresenter): IUploadPhotoPresenter

  @Binds
  internal abstract fun bindView(activity: UploadPhotoActivity): IUploadPhotoView
}
