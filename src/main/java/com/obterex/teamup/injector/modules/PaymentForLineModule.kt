/*
 * PaymentLinePresenter is injected as IPaymentLinePresenter, while PaymentForLineActivity is
 * exposed only as the base IBaseView.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.product.payment.line.IPaymentLinePresenter
import com.obterex.teamup.module.product.payment.line.PaymentForLineActivity
import com.obterex.teamup.module.product.payment.line.PaymentLinePresenter

import dagger.Binds
import dagger.Module

@Module
abstract class PaymentForLineModule {

  /**
   * One PaymentLinePresenter per ActivityScope component.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: PaymentLinePresenter): IPaymentLinePresenter

  /**
   * Code that needs the activity's own methods cannot reach them through this IBaseView binding.
   */
  @Binds
  internal abstract fun bindView(activity: PaymentForLineActivity): IBaseView
}
