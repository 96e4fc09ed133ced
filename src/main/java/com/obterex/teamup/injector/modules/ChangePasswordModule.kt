/*
 * Maps ChangePasswordPresenter and ChangePasswordActivity onto the interfaces that this screen's
 * graph can inject.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.setting.changepassword.ChangePasswordActivity
import com.obterex.teamup.module.setting.changepassword.ChangePasswordPresenter
import com.obterex.teamup.module.setting.changepassword.IChangePasswordPresenter
import com.obterex.teamup.module.setting.changepassword.IChangePasswordView

import dagger.Binds
import dagger.Module

@Module
abstract class ChangePasswordModule {

  /**
   * ActivityScope keeps one ChangePasswordPresenter per component, and Dagger must be able to
   * construct ChangePasswordPresenter itself.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: ChangePasswordPresenter): IChangePasswordPresenter

  /**
   * Unscoped: it returns whatever the component binds for ChangePasswordActivity.
   */
  @Binds
  internal abstract fun bindView(activity: ChangePasswordActivity): IChangePasswordView
}
