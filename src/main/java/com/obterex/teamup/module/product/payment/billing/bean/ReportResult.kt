/*
 * Bundles a purchase with the server's status result and a silence flag that defaults to false.
 */
package com.obterex.teamup.module.product.payment.billing.bean

import com.android.billingclient.api.Purchase
import com.obterex.teamup.network.base.BaseStatusBean

class ReportResult(
    val purchase: Purchase?,
    val statusBean: BaseStatusBean,
    val silence: Boolean = false
)
