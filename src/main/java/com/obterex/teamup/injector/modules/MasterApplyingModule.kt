/*
 * Binds MasterApplyingPresenter as IMasterApplyingPresenter and MasterApplyingActivity as
 * IMasterApplyingView.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.master.applying.IMasterApplyingPresenter
import com.obterex.teamup.module.master.applying.IMasterApplyingView
import com.obterex.teamup.module.master.applying.MasterApplyingActivity
import com.obterex.teamup.module.master.applying.MasterApplyingPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class MasterApplyingModule {

  /**
   * Scoped. Dagger must be able to build MasterApplyingPresenter, for example through an
   * injectable constructor.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: MasterApplyingPresenter): IMasterApplyingPresenter

  /**
   * Returns the component's MasterApplyingActivity as IMasterApplyingView, unscoped.
   */
  @Binds
  internal abstract fun bindView(activity: MasterApplyingActivity): IMasterApplyingView
}
