/*
 * Binds PaymentPresenter as IPaymentPresenter and PaymentActivity as IPaymentView.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.product.payment.IPaymentPresenter
import com.obterex.teamup.module.product.payment.IPaymentView
import com.obterex.teamup.module.product.payment.PaymentActivity
import com.obterex.teamup.module.product.payment.PaymentPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class PaymentModule {

  /**
   * Scoped: every IPaymentPresenter request in one ActivityScope component gets the same
   * PaymentPresenter.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: PaymentPresenter): IPaymentPresenter

  /**
   * Follows the component's PaymentActivity binding, unscoped.
   */
  @Binds
  internal abstract fun bindView(activity: PaymentActivity): IPaymentView
}
