/*
 * Immutable record of a skill purchase: seller identity, skill name, price and unit, order count
 * and a match identifier.
 */
package com.obterex.teamup.module.webview.bean

import com.obterex.teamup.network.base.BaseBean

data class BuyBean(val nickname: String,
                   val skillId: Int,
                   val skillName: String,
                   val skillPrice: Int,
                   val skillUnit: String,
                   val userAvatar: String,
                   val uuid: String,
                   val orderCount: Int,
                   val quickMatchUuid: String) : BaseBean {

    /**
     * Constant symbol, independent of any field.
     */
    fun getCurrencyKind(): String {
        return "$"
    }
}
