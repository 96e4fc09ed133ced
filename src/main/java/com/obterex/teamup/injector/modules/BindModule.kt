/*
 * BindPresenter answers IBindPresenter, once per BindActivity subcomponent via ActivityScope. The
 * injected BindActivity answers IBindView with no scope, since it is already one instance.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.setting.bind.BindActivity
import com.obterex.teamup.module.setting.bind.BindPresenter
import com.obterex.teamup.module.setting.bind.IBindPresenter
import com.obterex.teamup.module.setting.bind.IBindView

import dagger.Binds
import dagger.Module

@Module
abstract class BindModule {

  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: BindPresenter): IBindPresenter

  @Binds
  internal abstract fun bindView(activity: BindActivity): IBindView
}
