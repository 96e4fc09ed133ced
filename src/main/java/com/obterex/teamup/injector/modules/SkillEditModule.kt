/*
 * Binds ISkillEditPresenter to SkillEditPresenter and ISkillEditView to SkillEditActivity for this
 * component.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.master.skilledit.ISkillEditPresenter
import com.obterex.teamup.module.master.skilledit.ISkillEditView
import com.obterex.teamup.module.master.skilledit.SkillEditActivity
import com.obterex.teamup.module.master.skilledit.SkillEditPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class SkillEditModule {

  /**
   * Scoped, so all injections in one component share a single SkillEditPresenter.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: SkillEditPresenter): ISkillEditPresenter

  @Binds
  internal abstract fun bindView(activity: SkillEditActivity): ISkillEditView
}
