/*
 * Wires SkillVoiceEditActivity and SkillVoiceEditPresenter together through their interfaces.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.master.skilledit.voice.ISkillVoiceEditPresenter
import com.obterex.teamup.module.master.skilledit.voice.ISkillVoiceEditView
import com.obterex.teamup.module.master.skilledit.voice.SkillVoiceEditActivity
import com.obterex.teamup.module.master.skilledit.voice.SkillVoiceEditPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class SkillVoiceEditModule {

  /**
   * Cached per scoped component instead of being created for each injection point.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: SkillVoiceEditPresenter): ISkillVoiceEditPresenter

  @Binds
  internal abstract fun bindView(activity: SkillVoiceEditActivity): ISkillVoiceEditView
}
