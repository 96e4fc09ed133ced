/*
 * Wires UserLevelHomeActivity and UserLevelHomePresenter together through IUserLevelHomeView and
 * IUserLevelHomePresenter.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.userlevel.home.IUserLevelHomePresenter
import com.obterex.teamup.module.userlevel.home.IUserLevelHomeView
import com.obterex.teamup.module.userlevel.home.UserLevelHomeActivity
import com.obterex.teamup.module.userlevel.home.UserLevelHomePresenter

import dagger.Binds
import dagger.Module

@Module
abstract class UserLevelHomeModule {

  /**
   * One presenter per scoped component.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: UserLevelHomePresenter): IUserLevelHomePresenter

  @Binds
  internal abstract fun bindView(activity: UserLevelHomeActivity): IUserLevelHomeView
}
