/*
 * Gift wall row holding a count, built with the total item type and "FULL" tag.
 */
package com.obterex.teamup.module.gift.model

import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.gift.GiftConst

class ItemGiftWallTotalModel(val count: Int) : MultipleItem(
    GiftConst.GiftItemType.TYPE_GIFT_WALL_TOTAL_ITEM, "FULL"
)
