/*
 * No-op implementation of BillingListener: every callback has an empty body, so a caller can
 * subclass it and override only the outcomes it cares about.
 */
package com.obterex.teamup.module.product.payment.billing.listener

import com.android.billingclient.api.Purchase
import com.obterex.teamup.module.product.payment.billing.bean.ReportResult

open class SimpleBillingListener : BillingListener {
    override fun onPaySuccess(purchaseList: List<Purchase>) {
    }

    override fun onPayError(code: Int?, message: String?) {
    }

    override fun onUserCancel() {
    }

    override fun onReportResult(result: ReportResult) {
    }
}
