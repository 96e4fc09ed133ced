package com.obterex.teamup.module.wallet

import com.obterex.teamup.network.base.BaseBean

/**
 * 我的钱包账户信息
 */
data class Account(
  val walletAccount: WalletAccount,
  val couponCount: Int
) : BaseBean
