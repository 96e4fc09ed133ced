/*
 * Exposes LoginActivity as LoginView; this module declares no presenter binding.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.module.account.login.LoginActivity
import com.obterex.teamup.module.account.login.LoginView

import dagger.Binds
import dagger.Module

@Module
abstract class LoginModule {

  @Binds
  internal abstract fun bindView(activity: LoginActivity): LoginView
}
