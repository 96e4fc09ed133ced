/*
 * Wires PaymentForLanXinActivity as ILanXinPaymentView and LanXinPresenter as ILanXinPresenter for
 * injection.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.product.payment.lanxin.ILanXinPaymentView
import com.obterex.teamup.module.product.payment.lanxin.ILanXinPresenter
import com.obterex.teamup.module.product.payment.lanxin.LanXinPresenter
import com.obterex.teamup.module.product.payment.lanxin.PaymentForLanXinActivity

import dagger.Binds
import dagger.Module

@Module
abstract class PaymentForLanXinModule {

  /**
   * Scoped: the ActivityScope component builds LanXinPresenter once and returns it for every
   * ILanXinPresenter request.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: LanXinPresenter): ILanXinPresenter

  /**
   * Unscoped alias of the activity binding.
   */
  @Binds
  internal abstract fun bindView(activity: PaymentForLanXinActivity): ILanXinPaymentView
}
