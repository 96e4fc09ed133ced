/*
 * Pairs a list of GiftBean entries with a total count for the gift wall.
 */
package com.obterex.teamup.module.gift.bean

import com.obterex.teamup.network.base.BaseBean

data class GiftWallBean(
    val giftList: List<GiftBean>,
    val totalCount: Int
) : BaseBean
