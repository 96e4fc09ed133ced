/*
 * Lets MasterGuideActivity be injected as IMasterGuideView and MasterGuidePresenter as
 * IMasterGuidePresenter.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.master.firstguide.IMasterGuidePresenter
import com.obterex.teamup.module.master.firstguide.IMasterGuideView
import com.obterex.teamup.module.master.firstguide.MasterGuideActivity
import com.obterex.teamup.module.master.firstguide.MasterGuidePresenter

import dagger.Binds
import dagger.Module

@Module
abstract class MasterGuideModule {

  /**
   * ActivityScope keeps one MasterGuidePresenter per component.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: MasterGuidePresenter): IMasterGuidePresenter

  /**
   * Needs MasterGuideActivity bound in the component; the alias adds no scope.
   */
  @Binds
  internal abstract fun bindView(activity: MasterGuideActivity): IMasterGuideView
}
