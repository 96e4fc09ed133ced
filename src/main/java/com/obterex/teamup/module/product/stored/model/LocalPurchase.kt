package com.obterex.teamup.module.product.stored.model

import com.android.billingclient.api.Purchase
import com.obterex.teamup.network.base.BaseBean

/**
 * 未上报的购买
 */
class LocalPurchase(
    val orderNo: String,
    val purchase: Purchase,
    var rePostCount: Int = 0 //重传次数
) : BaseBean
