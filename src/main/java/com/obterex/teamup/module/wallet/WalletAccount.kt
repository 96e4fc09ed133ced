/*
 * Holds wallet figures as a BaseBean: balances, conversion ratio, currency kind, and running
 * income and withdrawal totals, all Float except currencyKind.
 */
package com.obterex.teamup.module.wallet

import com.obterex.teamup.network.base.BaseBean

data class WalletAccount(
    val balance: Float,                //余额
    val diamondBalance: Float,
    val convertRatio: Float,
    val cash: Float,
    val credit: Float,
    val currencyKind: String,
    val reward: Float,
    val pendingClearance: Float,        // 分账中收益
    val totalIncome: Float,             //累计收益
    val totalWithdraw: Float              //累计提现
) : BaseBean
