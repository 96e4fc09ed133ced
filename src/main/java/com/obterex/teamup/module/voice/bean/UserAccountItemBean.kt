/*
 * Holds a user's currency kind, balances and conversion ratio; every field may be null.
 */
package com.obterex.teamup.module.voice.bean

class UserAccountItemBean(
    val currencyKind: String? = null
    , val diamondBalance: Float? = null
    , val convertRatio: Float? = null //转换比例
    , val balance: Float? = null// 余额
)
