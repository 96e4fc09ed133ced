/*
 * Lets ChooseGameActivity and its presenter be injected through their interfaces, IChooseGameView
 * and IChooseGamePresenter.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.master.choosegame.ChooseGameActivity
import com.obterex.teamup.module.master.choosegame.ChooseGamePresenter
import com.obterex.teamup.module.master.choosegame.IChooseGamePresenter
import com.obterex.teamup.module.master.choosegame.IChooseGameView

import dagger.Binds
import dagger.Module

@Module
abstract class ChooseGameModule {

  /**
   * Scoped binding: one ChooseGamePresenter is shared for the life of the ActivityScope component.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: ChooseGamePresenter): IChooseGamePresenter

  /**
   * Adds no scope of its own.
   */
  @Binds
  internal abstract fun bindView(activity: ChooseGameActivity): IChooseGameView
}
