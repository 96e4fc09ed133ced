/*
 * Resolves IWithdrawPresenter to WithdrawPresenter and IWithdrawView to WithdrawActivity.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.withdraw.IWithdrawPresenter
import com.obterex.teamup.module.withdraw.IWithdrawView
import com.obterex.teamup.module.withdraw.WithdrawActivity
import com.obterex.teamup.module.withdraw.WithdrawPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class WithdrawModule {

  /**
   * Scoped: the component reuses one presenter instance.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: WithdrawPresenter): IWithdrawPresenter

  @Binds
  internal abstract fun bindView(activity: WithdrawActivity): IWithdrawView
}
