/*
 * Maps ISelectAccountPresenter onto SelectAccountPresenter and ISelectAccountView onto
 * SelectAccountActivity.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.account.select.ISelectAccountPresenter
import com.obterex.teamup.module.account.select.ISelectAccountView
import com.obterex.teamup.module.account.select.SelectAccountActivity
import com.obterex.teamup.module.account.select.SelectAccountPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class SelectAccountModule {

  /**
   * Scoped binding; repeated requests within one component yield the same presenter instance.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: SelectAccountPresenter): ISelectAccountPresenter

  @Binds
  internal abstract fun bindView(activity: SelectAccountActivity): ISelectAccountView
}
