/*
 * Immutable record of one order line: game, player skill, quantity, unit and sale prices, currency
 * and timestamps, typed as a BaseBean.
 */
package com.obterex.teamup.module.imcore.bean

import com.obterex.teamup.network.base.BaseBean

data class OrderItemVo(
    val count: Int,
    val createTime: Long,
    val currencyKind: String,
    val discount: Any,
    val gameId: Int,
    val gameImageUrl: String,
    val gameName: String,
    val playerSkillId: Int,
    val playerSkillName: String,
    val price: Double,
    val salesPrice: Double,
    val salesUnit: String,
    val updateTime: Long
) : BaseBean
