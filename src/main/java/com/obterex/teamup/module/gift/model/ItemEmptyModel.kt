/*
 * Gift wall item for the empty case, holding a user id and built with the "FULL" tag.
 */
package com.obterex.teamup.module.gift.model

import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.gift.GiftConst

class ItemEmptyModel(val userId: String) : MultipleItem(
    GiftConst.GiftItemType.TYPE_GIFT_WALL_EMPTY, "FULL"
)
