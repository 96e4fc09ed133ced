/*
 * Holds Float balance amounts and an email, and only the email may be null.
 */
package com.obterex.teamup.webview.bean

import com.obterex.teamup.network.base.BaseBean

data class WithdrawBean(
    val balance: Float,//总金额
    val withDraw: Float,//可用于提现金额
    val maxWithDraw: Float,//最大额度提现金额
    val withDrawEmail: String?//提现邮箱
) : BaseBean
