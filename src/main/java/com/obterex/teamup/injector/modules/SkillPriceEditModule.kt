/*
 * Connects SkillPriceEditActivity with SkillPriceEditPresenter through ISkillPriceEditView and
 * ISkillPriceEditPresenter.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.master.skilledit.price.ISkillPriceEditPresenter
import com.obterex.teamup.module.master.skilledit.price.ISkillPriceEditView
import com.obterex.teamup.module.master.skilledit.price.SkillPriceEditActivity
import com.obterex.teamup.module.master.skilledit.price.SkillPriceEditPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class SkillPriceEditModule {

  /**
   * One presenter per scoped component; the view binding below is unscoped and just aliases the
   * activity instance.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: SkillPriceEditPresenter): ISkillPriceEditPresenter

  @Binds
  internal abstract fun bindView(activity: SkillPriceEditActivity): ISkillPriceEditView
}
