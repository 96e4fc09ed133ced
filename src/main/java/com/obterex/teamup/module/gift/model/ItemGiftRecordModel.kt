/*
 * Record row wrapping a SendGiftBean. Its IRecordTime timestamp is read from the bean's createTime
 * on each call, so it follows that field.
 */
package com.obterex.teamup.module.gift.model

import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.gift.GiftConst
import com.obterex.teamup.module.gift.bean.SendGiftBean

class ItemGiftRecordModel(val type: String, val giftBean: SendGiftBean) : MultipleItem(
    GiftConst.GiftItemType.TYPE_RECORD_ITEM, ""
), IRecordTime {
    override fun getCreateTime(): Long {
        return giftBean.createTime
    }
}
