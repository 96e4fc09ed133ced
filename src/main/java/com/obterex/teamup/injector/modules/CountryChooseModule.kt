/*
 * Wires CountryChooseActivity as ICountryChooseView and CountryChoosePresenter as
 * ICountryChoosePresenter for injection.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.account.country.CountryChooseActivity
import com.obterex.teamup.module.account.country.CountryChoosePresenter
import com.obterex.teamup.module.account.country.ICountryChoosePresenter
import com.obterex.teamup.module.account.country.ICountryChooseView

import dagger.Binds
import dagger.Module

@Module
abstract class CountryChooseModule {

  /**
   * With ActivityScope, the component builds CountryChoosePresenter once and returns it for every
   * ICountryChoosePresenter request.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: CountryChoosePresenter): ICountryChoosePresenter

  /**
   * Requires the component to bind CountryChooseActivity.
   */
  @Binds
  internal abstract fun bindView(activity: CountryChooseActivity): ICountryChooseView
}
