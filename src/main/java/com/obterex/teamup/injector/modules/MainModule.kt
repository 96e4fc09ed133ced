/*
 * Exposes MainActivity as IMainView and MainPresenter as IMainPresenter to injection.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.home.MainActivity
import com.obterex.teamup.module.home.presenter.IMainPresenter
import com.obterex.teamup.module.home.presenter.MainPresenter
import com.obterex.teamup.module.home.view.IMainView

import dagger.Binds
import dagger.Module

@Module
abstract class MainModule {

  /**
   * One MainPresenter per ActivityScope component.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: MainPresenter): IMainPresenter

  /**
   * Needs MainActivity bound in the component and adds no scope.
   */
  @Binds
  internal abstract fun bindView(activity: MainActivity): IMainView
}
