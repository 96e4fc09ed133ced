/*
 * Binds AccountSettingPresenter as IBasePresenter, once per account setting subcomponent; unlike
 * most modules here, it binds no view interface.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.base.IBasePresenter
import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.setting.accountsetting.AccountSettingPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class AccountSettingModule {
   @ActivityScope
   @Binds
   abstract fun provideMainPresenter(mainPresenter: AccountSettingPresenter): IBasePresenter


}
