/*
 * Immutable BaseBean holding a user's skill, its price and its unit, for a purchase.
 */
package com.obterex.teamup.webview.bean

import com.obterex.teamup.network.base.BaseBean

data class BuyBean(
    val nickname: String,
    val skillId: Int,
    val skillName: String,
    val skillPrice: Int,
    val skillUnit: String,
    val userAvatar: String,
    val uuid: String
) : BaseBean {
    //货币种类
    val currencyKind: String
        get() {
            // This is a constant: no constructor field changes it.
            return "$"
        }
}
