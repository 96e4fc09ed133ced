/*
 * Carries a withdrawal's balance, amounts, maximum and payout email as a BaseBean.
 */
package com.obterex.teamup.module.webview.bean

import com.obterex.teamup.network.base.BaseBean

data class WithdrawBean(
    val balance: Float,   // 余额
    val withDraw: Float,
    val maxWithDraw: Float,
    val withDrawEmail: String?,  // 提现邮箱
): BaseBean
