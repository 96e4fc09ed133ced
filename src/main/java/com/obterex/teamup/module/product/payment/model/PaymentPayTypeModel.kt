/*
 * Immutable BaseBean that pairs a category string with an AccountData.
 */
package com.obterex.teamup.module.product.payment.model

import com.obterex.teamup.module.usercenter.bean.AccountData
import com.obterex.teamup.network.base.BaseBean

class PaymentPayTypeModel(
    val category: String,
    val account: AccountData
) : BaseBean
