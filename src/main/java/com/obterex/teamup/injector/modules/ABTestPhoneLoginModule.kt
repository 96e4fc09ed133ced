/*
 * Same wiring as ABTestLoginModule, but IBaseLoginView resolves to ABTestPhoneLoginActivity. The
 * BaseLoginPresenter is scoped per subcomponent, so the two screens never share one presenter
 * instance.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.account.login.BaseLoginPresenter
import com.obterex.teamup.module.account.login.IBaseLoginPresenter
import com.obterex.teamup.module.account.login.IBaseLoginView
import com.obterex.teamup.module.account.login.twlogin.abtest.phonelogin.ABTestPhoneLoginActivity

import dagger.Binds
import dagger.Module

@Module
abstract class ABTestPhoneLoginModule {

  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: BaseLoginPresenter): IBaseLoginPresenter

  @Binds
  internal abstract fun bindView(activity: ABTestPhoneLoginActivity): IBaseLoginView
}
