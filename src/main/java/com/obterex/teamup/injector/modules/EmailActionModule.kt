/*
 * Gives EmailActionActivity the shared login interfaces: EmailActionPresenter as
 * IBaseLoginPresenter and the activity as IBaseLoginView.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.account.login.email.EmailActionPresenter
import com.obterex.teamup.module.account.login.IBaseLoginPresenter
import com.obterex.teamup.module.account.login.IBaseLoginView
import com.obterex.teamup.module.account.login.email.EmailActionActivity

import dagger.Binds
import dagger.Module

@Module
abstract class EmailActionModule {

  /**
   * Scoped: one EmailActionPresenter per ActivityScope component.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: EmailActionPresenter): IBaseLoginPresenter

  /**
   * Needs an EmailActionActivity binding in the component.
   */
  @Binds
  internal abstract fun bindView(activity: EmailActionActivity): IBaseLoginView
}
