/*
 * Presenter that holds the injected IBaseView and adds no behaviour.
 */
package com.obterex.teamup.module.product.payment.line

import com.obterex.teamup.base.IBaseView

import javax.inject.Inject

class PaymentLinePresenter @Inject constructor(
    val view: IBaseView
) : IPaymentLinePresenter {
}
