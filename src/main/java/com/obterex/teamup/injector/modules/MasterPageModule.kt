/*
 * Maps MasterPagePresenter onto IMasterPagePresenter and MasterPageActivity onto IMasterPageView.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.usercenter.master.IMasterPagePresenter
import com.obterex.teamup.module.usercenter.master.IMasterPageView
import com.obterex.teamup.module.usercenter.master.MasterPageActivity
import com.obterex.teamup.module.usercenter.master.MasterPagePresenter

import dagger.Binds
import dagger.Module

@Module
abstract class MasterPageModule {

  /**
   * Scoped: the ActivityScope component creates MasterPagePresenter once and hands it to every
   * request.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: MasterPagePresenter): IMasterPagePresenter

  /**
   * Unscoped alias of the MasterPageActivity binding.
   */
  @Binds
  internal abstract fun bindView(activity: MasterPageActivity): IMasterPageView
}
