/*
 * EmailVerifyActivity reuses the login interfaces: EmailVerifyPresenter serves as
 * IBaseLoginPresenter and the activity as IBaseLoginView.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.account.login.IBaseLoginPresenter
import com.obterex.teamup.module.account.login.IBaseLoginView
import com.obterex.teamup.module.common.emailverify.EmailVerifyActivity
import com.obterex.teamup.module.common.emailverify.EmailVerifyPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class EmailVerifyModule {

  /**
   * Scoped. EmailActionModule and JpLoginModule bind other presenters to the same key, so only one
   * of these three modules may sit in a single component.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: EmailVerifyPresenter): IBaseLoginPresenter

  @Binds
  internal abstract fun bindView(activity: EmailVerifyActivity): IBaseLoginView
}
