/*
 * PaymentStoredPresenter is injected as IPaymentStoredPresenter, and PaymentStoredActivity is
 * exposed only as IBaseView.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.product.stored.IPaymentStoredPresenter
import com.obterex.teamup.module.product.stored.PaymentStoredActivity
import com.obterex.teamup.module.product.stored.PaymentStoredPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class PaymentStoredModule {

  /**
   * Scoped: one PaymentStoredPresenter per ActivityScope component.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: PaymentStoredPresenter): IPaymentStoredPresenter

  /**
   * No screen-specific view interface is bound here, so requests must ask for IBaseView.
   */
  @Binds
  internal abstract fun bindView(activity: PaymentStoredActivity): IBaseView
}
