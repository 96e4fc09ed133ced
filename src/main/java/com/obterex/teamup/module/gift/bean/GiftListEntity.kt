/*
 * Wraps a list of GiftBean items in a BaseStatusBean response.
 */
package com.obterex.teamup.module.gift.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class GiftListEntity(
    val data: List<GiftBean>
) : BaseStatusBean()
