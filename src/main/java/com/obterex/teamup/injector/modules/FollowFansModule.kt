/*
 * FollowFansActivity is bound as IBaseView and given EmptyPresenterImpl through IEmptyPresenter.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.base.EmptyPresenterImpl
import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.base.IEmptyPresenter
import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.usercenter.followfans.FollowFansActivity

import dagger.Binds
import dagger.Module

@Module
abstract class FollowFansModule {

  /**
   * The presenter is scoped. The view alias below is not, and it follows the component's
   * FollowFansActivity binding.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: EmptyPresenterImpl): IEmptyPresenter

  @Binds
  internal abstract fun bindView(activity: FollowFansActivity): IBaseView
}
