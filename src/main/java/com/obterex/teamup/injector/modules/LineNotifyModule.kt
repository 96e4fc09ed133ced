/*
 * Maps LineNotifyPresenter to ILineNotifyPresenter and LineNotifyActivity to ILineNotifyView for
 * injection.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.line.ILineNotifyPresenter
import com.obterex.teamup.module.line.ILineNotifyView
import com.obterex.teamup.module.line.LineNotifyActivity
import com.obterex.teamup.module.line.LineNotifyPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class LineNotifyModule {

  /**
   * Scoped: the ActivityScope component builds LineNotifyPresenter once.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: LineNotifyPresenter): ILineNotifyPresenter

  /**
   * Follows the component's LineNotifyActivity binding, with no scope of its own.
   */
  @Binds
  internal abstract fun bindView(activity: LineNotifyActivity): ILineNotifyView
}
