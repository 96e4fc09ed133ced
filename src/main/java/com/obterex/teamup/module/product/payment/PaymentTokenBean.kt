/*
 * Response bean carrying one nullable string payload, plus the status fields inherited from
 * BaseStatusBean, such as code.
 */
package com.obterex.teamup.module.product.payment

import com.obterex.teamup.network.base.BaseStatusBean

data class PaymentTokenBean(val data: String?) : BaseStatusBean()
