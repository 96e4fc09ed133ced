/*
 * Makes IUploadSkillInfoPresenter resolve to UploadSkillInfoPresenter and IUploadSkillInfoView
 * resolve to UploadSkillInfoActivity.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.master.uploadskillinfo.IUploadSkillInfoPresenter
import com.obterex.teamup.module.master.uploadskillinfo.IUploadSkillInfoView
import com.obterex.teamup.module.master.uploadskillinfo.UploadSkillInfoActivity
import com.obterex.teamup.module.master.uploadskillinfo.UploadSkillInfoPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class UploadSkillInfoModule {

  /**
   * Cached once per scoped component rather than built per injection.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: UploadSkillInfoPresenter): IUploadSkillInfoPresenter

  @Binds
  internal abstract fun bindView(activity: UploadSkillInfoActivity): IUploadSkillInfoView
}
