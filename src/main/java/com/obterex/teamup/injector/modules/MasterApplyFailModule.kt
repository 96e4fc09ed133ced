/*
 * Wires MasterApplyFailActivity and MasterApplyFailPresenter to IMasterApplyFailView and
 * IMasterApplyFailPresenter, so both are injected through their interfaces.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.master.applyfail.IMasterApplyFailPresenter
import com.obterex.teamup.module.master.applyfail.IMasterApplyFailView
import com.obterex.teamup.module.master.applyfail.MasterApplyFailActivity
import com.obterex.teamup.module.master.applyfail.MasterApplyFailPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class MasterApplyFailModule {

  /**
   * Scoped: every IMasterApplyFailPresenter request in one ActivityScope component yields the same
   * presenter.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: MasterApplyFailPresenter): IMasterApplyFailPresenter

  /**
   * Unscoped alias of the activity binding.
   */
  @Binds
  internal abstract fun bindView(activity: MasterApplyFailActivity): IMasterApplyFailView
}
