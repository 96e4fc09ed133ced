/*
 * Exposes EditInfoActivity as IEditInfoView and EditInfoPresenter as IEditInfoPresenter to the
 * injection graph.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.usercenter.edit.EditInfoActivity
import com.obterex.teamup.module.usercenter.edit.EditInfoPresenter
import com.obterex.teamup.module.usercenter.edit.IEditInfoPresenter
import com.obterex.teamup.module.usercenter.edit.IEditInfoView

import dagger.Binds
import dagger.Module

@Module
abstract class EditInfoModule {

  /**
   * One EditInfoPresenter per ActivityScope component.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: EditInfoPresenter): IEditInfoPresenter

  /**
   * Delegates to the component's EditInfoActivity binding.
   */
  @Binds
  internal abstract fun bindView(activity: EditInfoActivity): IEditInfoView
}
