/*
 * Payment-check response that carries a nullable success flag as data.
 */
package com.obterex.teamup.module.product.payment

import com.obterex.teamup.network.base.BaseStatusBean

data class PaymentCheckBean(
    val data: Boolean? //是否支付成功
) : BaseStatusBean()
