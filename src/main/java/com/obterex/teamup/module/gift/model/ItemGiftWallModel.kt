/*
 * Gift wall cell holding one GiftBean, built with the wall item type and the "NORMAL" tag.
 */
package com.obterex.teamup.module.gift.model

import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.gift.GiftConst
import com.obterex.teamup.module.gift.bean.GiftBean

class ItemGiftWallModel(val giftBean: GiftBean) :
    MultipleItem(GiftConst.GiftItemType.TYPE_GIFT_WALL_ITEM, "NORMAL")
