package com.obterex.teamup.module.product.payment.lanxin

import com.obterex.teamup.base.IBaseView

/**
 * View side of the LanXin payment flow, receiving each request outcome.
 */
interface ILanXinPaymentView : IBaseView {

    /**
     * 支付结果
     * @param status 支付状态 true 成功 false 失败
     * @param result 成功返回的结果
     * @param errorMsg 失败的原因
     */
    fun showPaymentResult(status: Boolean, result: String?, errorMsg: String?)
}
