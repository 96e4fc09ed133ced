/*
 * Binds IUploadVoicePresenter to UploadVoicePresenter and IUploadVoiceView to UploadVoiceActivity.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.master.uploadvoice.IUploadVoicePresenter
import com.obterex.teamup.module.master.uploadvoice.IUploadVoiceView
import com.obterex.teamup.module.master.uploadvoice.UploadVoiceActivity
import com.obterex.teamup.module.master.uploadvoice.UploadVoicePresenter

import dagger.Binds
import dagger.Module

@Module
abstract class UploadVoiceModule {

  /**
   * Scoped: each request within one component gets the same presenter.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: UploadVoicePresenter): IUploadVoicePresenter

  @Binds
  internal abstract fun bindView(activity: UploadVoiceActivity): IUploadVoiceView
}
