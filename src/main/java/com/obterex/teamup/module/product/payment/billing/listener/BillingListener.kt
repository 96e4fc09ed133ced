/*
 * Callback contract for a billing flow that uses Play Billing Purchase objects. Payment outcomes
 * arrive as a purchase list or as nullable error details, and verification results arrive
 * separately as a ReportResult.
 */
package com.obterex.teamup.module.product.payment.billing.listener

import com.android.billingclient.api.Purchase
import com.obterex.teamup.module.product.payment.billing.bean.ReportResult

interface BillingListener {

    /**
     * 支付成功
     */
    fun onPaySuccess(purchaseList: List<Purchase>)

    /**
     * 支付失败
     */
    fun onPayError(code: Int?, message: String?)

    /**
     * 用户取消支付
     */
    fun onUserCancel()

    /**
     * 校验结果/补单成功
     */
    fun onReportResult(result: ReportResult)
}
