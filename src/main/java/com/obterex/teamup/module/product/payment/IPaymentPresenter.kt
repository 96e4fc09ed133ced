/*
 * Declares payment actions: creating quick or normal orders with a pay type, reading the balance,
 * loading a skill and checking an order's payment.
 */
package com.obterex.teamup.module.product.payment

import com.obterex.teamup.base.IBasePresenter
import okhttp3.RequestBody

interface IPaymentPresenter:IBasePresenter {

    fun createQuickOrder(body: RequestBody, payType: String)

    fun createOrder(body: RequestBody, payType: String)

    fun getPaymentBalance()

    fun getSkillInfo(skillId: Int)

    fun paymentCheck(orderNo: String?)
}
