/*
 * Wires the verify fragment to its presenter: IPhoneVerifyPresenter resolves to
 * PhoneVerifyPresenter and IPhoneVerifyView to PhoneVerifyFragment.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.setting.phonechange.fragment.PhoneVerifyFragment
import com.obterex.teamup.module.setting.phonechange.presenter.IPhoneVerifyPresenter
import com.obterex.teamup.module.setting.phonechange.presenter.PhoneVerifyPresenter
import com.obterex.teamup.module.setting.phonechange.view.IPhoneVerifyView

import dagger.Binds
import dagger.Module

@Module
abstract class PhoneVerifyModule {

  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: PhoneVerifyPresenter): IPhoneVerifyPresenter

  @Binds
  internal abstract fun bindView(fragment: PhoneVerifyFragment): IPhoneVerifyView
}
