/*
 * Order-creation response whose data payload carries the payment status.
 */
package com.obterex.teamup.module.product.payment

import com.obterex.teamup.network.base.BaseStatusBean

data class PaymentBean(
    val data: Data?//订单信息
) : BaseStatusBean()
