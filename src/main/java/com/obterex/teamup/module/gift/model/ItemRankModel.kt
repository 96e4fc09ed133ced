/*
 * Ranking row for one GiftRankBean, holding a player uuid, the ranking type and the numeric
 * ranking position.
 */
package com.obterex.teamup.module.gift.model

import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.gift.GiftConst
import com.obterex.teamup.module.gift.bean.GiftRankBean

class ItemRankModel(
    val playerUuid: String, val rankType: GiftConst.GiftRankingType, val ranking: Int, val rankBean: GiftRankBean
) : MultipleItem(
    GiftConst.GiftItemType.TYPE_RANK_ITEM, ""
)
