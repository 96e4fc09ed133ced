/*
 * Holds one order line as a BaseBean data class: quantity, game and skill details, prices,
 * discount, sales unit and create and update times.
 */
package com.obterex.teamup.module.product.payment

import com.obterex.teamup.network.base.BaseBean

data class OrderItemVo(
    val count: Int,
    val createTime: String,
    val discount: Int,
    val gameId: Int,
    val gameImageUrl: String,
    val gameName: String,
    val playerSkillId: Int,
    val playerSkillName: String,
    val price: Int,
    val salesPrice: Int,
    val salesUnit: String,
    val updateTime: String
): BaseBean {
    /**
     * Always returns the dollar sign, whatever the item's values.
     */
    val currencyKind: String
        get() = "$"
}
