/*
 * Injectable presenter that keeps the IBaseView it is built with and adds no behavior.
 */
package com.obterex.teamup.module.product.stored

import com.obterex.teamup.base.IBaseView

import javax.inject.Inject

class PaymentStoredPresenter @Inject constructor(val view: IBaseView) : IPaymentStoredPresenter {


}
