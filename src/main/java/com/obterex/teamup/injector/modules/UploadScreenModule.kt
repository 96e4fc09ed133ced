/*
 * Connects UploadScreenActivity and UploadScreenPresenter through IUploadScreenView and
 * IUploadScreenPresenter.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.master.uploadscreen.IUploadScreenPresenter
import com.obterex.teamup.module.master.uploadscreen.IUploadScreenView
import com.obterex.teamup.module.master.uploadscreen.UploadScreenActivity
import com.obterex.teamup.module.master.uploadscreen.UploadScreenPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class UploadScreenModule {

  /**
   * Scoped, so the component reuses a single UploadScreenPresenter.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: UploadScreenPresenter): IUploadScreenPresenter

  @Binds
  internal abstract fun bindView(activity: UploadScreenActivity): IUploadScreenView
}
