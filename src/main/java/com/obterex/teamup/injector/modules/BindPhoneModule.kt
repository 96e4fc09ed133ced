/*
 * Lets BindPhoneActivity receive its presenter and be handed out as its view, each under its
 * interface.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.account.bind.BindPhoneActivity
import com.obterex.teamup.module.account.bind.BindPhonePresenter
import com.obterex.teamup.module.account.bind.IBindPhonePresenter
import com.obterex.teamup.module.account.bind.IBindPhoneView

import dagger.Binds
import dagger.Module

@Module
abstract class BindPhoneModule {

  /**
   * One BindPhonePresenter per ActivityScope component, requested as IBindPhonePresenter.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: BindPhonePresenter): IBindPhonePresenter

  /**
   * Needs a BindPhoneActivity binding in the component.
   */
  @Binds
  internal abstract fun bindView(activity: BindPhoneActivity): IBindPhoneView
}
