package com.obterex.teamup.injector.modules

import com.obterex.teamup.base.EmptyPresenterImpl
import com.obterex.teamup.base.IEmptyPresenter
import com.obterex.teamup.injector.scope.ActivityScope
import dagger.Binds
import dagger.Module

/** The presenter of the screens that have no presenter of their own (they inject IEmptyPresenter). */
@Module
abstract class EmptyPresenterModule {
    @ActivityScope
    @Binds
    abstract fun bindEmptyPresenter(presenter: EmptyPresenterImpl): IEmptyPresenter
}
