/*
 * Connects ForgetPasswordActivity and ForgetPasswordPresenter to IForgetPasswordView and
 * IForgetPasswordPresenter, whose declarations sit in different packages from their
 * implementations.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.account.forget.ForgetPasswordPresenter
import com.obterex.teamup.module.account.forget.IForgetPasswordView
import com.obterex.teamup.module.account.login.ForgetPasswordActivity
import com.obterex.teamup.module.account.login.IForgetPasswordPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class ForgetPasswordModule {

  /**
   * One ForgetPasswordPresenter per ActivityScope component.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: ForgetPasswordPresenter): IForgetPasswordPresenter

  /**
   * Unscoped alias of the component's ForgetPasswordActivity binding.
   */
  @Binds
  internal abstract fun bindView(activity: ForgetPasswordActivity): IForgetPasswordView
}
