/*
 * Lets Dagger supply PhoneChangePresenter wherever IPhoneChangePresenter is injected, and
 * PhoneChangeFragment wherever IPhoneChangeView is, wiring the fragment and its presenter together
 * by interface.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.setting.phonechange.fragment.PhoneChangeFragment
import com.obterex.teamup.module.setting.phonechange.presenter.IPhoneChangePresenter
import com.obterex.teamup.module.setting.phonechange.presenter.PhoneChangePresenter
import com.obterex.teamup.module.setting.phonechange.view.IPhoneChangeView

import dagger.Binds
import dagger.Module

@Module
abstract class PhoneChangeModule {

  /**
   * Scoped, so every injection within one component shares a single presenter instance.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: PhoneChangePresenter): IPhoneChangePresenter

  @Binds
  internal abstract fun bindView(fragment: PhoneChangeFragment): IPhoneChangeView
}
