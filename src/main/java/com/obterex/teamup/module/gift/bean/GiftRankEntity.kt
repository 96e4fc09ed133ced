/*
 * Wraps a list of GiftRankBean entries in a BaseStatusBean response.
 */
package com.obterex.teamup.module.gift.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class GiftRankEntity(
    val data: List<GiftRankBean>
) : BaseStatusBean()
