/*
 * Maps the login interfaces onto BaseLoginPresenter and PhoneLoginActivity, so anything asking for
 * IBaseLoginView in this component receives this activity.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.account.login.BaseLoginPresenter
import com.obterex.teamup.module.account.login.IBaseLoginPresenter
import com.obterex.teamup.module.account.login.IBaseLoginView
import com.obterex.teamup.module.account.login.twlogin.PhoneLoginActivity

import dagger.Binds
import dagger.Module

@Module
abstract class PhoneLoginModule {

  /**
   * The bound class is BaseLoginPresenter itself, cached once per scoped component.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: BaseLoginPresenter): IBaseLoginPresenter

  @Binds
  internal abstract fun bindView(activity: PhoneLoginActivity): IBaseLoginView
}
