/*
 * Makes ISkillReverifyEditPresenter resolve to SkillReverifyEditPresenter and
 * ISkillReverifyEditView resolve to SkillReverifyEditActivity.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.master.skilledit.reverify.ISkillReverifyEditPresenter
import com.obterex.teamup.module.master.skilledit.reverify.ISkillReverifyEditView
import com.obterex.teamup.module.master.skilledit.reverify.SkillReverifyEditActivity
import com.obterex.teamup.module.master.skilledit.reverify.SkillReverifyEditPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class SkillReverifyEditModule {

  /**
   * Scoped, so the component builds this presenter once and reuses it.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: SkillReverifyEditPresenter): ISkillReverifyEditPresenter

  /**
   * Resolves only if SkillReverifyEditActivity itself is bound in the graph.
   */
  @Binds
  internal abstract fun bindView(activity: SkillReverifyEditActivity): ISkillReverifyEditView
}
