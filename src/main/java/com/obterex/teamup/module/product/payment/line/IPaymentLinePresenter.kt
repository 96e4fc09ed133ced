/*
 * Presenter contract for PaymentForLineActivity; it adds nothing to IBasePresenter.
 */
package com.obterex.teamup.module.product.payment.line

import com.obterex.teamup.base.IBasePresenter

interface IPaymentLinePresenter : IBasePresenter {

}
