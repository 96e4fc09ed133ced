/*
 * Immutable order line for a game skill: count, prices, discount, string timestamps.
 */
package com.obterex.teamup.module.usercenter.order

import com.obterex.teamup.network.base.BaseBean

data class OrderItemVo(
    val count: Int,
    val createTime: String,
    val discount: Double,
    val gameId: Int,
    val gameImageUrl: String,
    val gameName: String,
    val playerSkillId: Int,
    val playerSkillName: String,
    val price: Double,
    val salesPrice: Double,
    val salesUnit: String,
    val updateTime: String
):BaseBean{
    /**
     * Getter, not constructor field, so equals and copy ignore it; always returns "$".
     */
    val currencyKind: String
        get() {
            return "$"
        }
}
