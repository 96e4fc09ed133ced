/*
 * Resolves IQuickLoginPresenter to QuickLoginPresenter and IQuickLoginView to QuickLoginActivity
 * for the component that installs this module.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.account.quicklogin.IQuickLoginPresenter
import com.obterex.teamup.module.account.quicklogin.IQuickLoginView
import com.obterex.teamup.module.account.quicklogin.QuickLoginActivity
import com.obterex.teamup.module.account.quicklogin.QuickLoginPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class QuickLoginModule {

  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: QuickLoginPresenter): IQuickLoginPresenter

  /**
   * An alias only; the activity instance itself must already be bound in the graph.
   */
  @Binds
  internal abstract fun bindView(activity: QuickLoginActivity): IQuickLoginView
}
