/*
 * Lets IResetPasswordPresenter and IResetPasswordView be injected as ResetPasswordPresenter and
 * ResetPasswordActivity respectively.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.account.reset.IResetPasswordPresenter
import com.obterex.teamup.module.account.reset.IResetPasswordView
import com.obterex.teamup.module.account.reset.ResetPasswordActivity
import com.obterex.teamup.module.account.reset.ResetPasswordPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class ResetPasswordModule {

  /**
   * Scoping keeps one presenter per component; without it, each injection point would get a fresh
   * instance.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: ResetPasswordPresenter): IResetPasswordPresenter

  @Binds
  internal abstract fun bindView(activity: ResetPasswordActivity): IResetPasswordView
}
