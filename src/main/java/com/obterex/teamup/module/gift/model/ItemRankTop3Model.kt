/*
 * Top-three ranking row holding a list of GiftRankBean entries with a player uuid and ranking
 * type; the constructor does not limit the list's size.
 */
package com.obterex.teamup.module.gift.model

import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.gift.GiftConst
import com.obterex.teamup.module.gift.bean.GiftRankBean

class ItemRankTop3Model(
    val playerUuid: String,
    val rankType: GiftConst.GiftRankingType,
    val topList: List<GiftRankBean>
) : MultipleItem(
    GiftConst.GiftItemType.TYPE_RANK_TOP3, ""
)
