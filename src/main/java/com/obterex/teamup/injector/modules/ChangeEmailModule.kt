package com.obterex.teamup.injector.modules

import com.obterex.teamup.base.IBasePresenter
import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.setting.changeemail.ChangeEmailPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class ChangeEmailModule {
   /**
    * ChangeEmailPresenter is exposed only as IBasePresenter, with one instance per ActivityScope.
    */
   @ActivityScope
   @Binds
   abstract fun provideMainPresenter(mainPresenter: ChangeEmailPresenter): IBasePresenter
}
