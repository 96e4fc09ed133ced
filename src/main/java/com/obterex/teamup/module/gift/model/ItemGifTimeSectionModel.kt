/*
 * Time section row in the record list, which returns the timestamp it was built with through
 * IRecordTime.
 */
package com.obterex.teamup.module.gift.model

import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.gift.GiftConst

class ItemGifTimeSectionModel(private val createdTime: Long) :
    MultipleItem(GiftConst.GiftItemType.TYPE_RECORD_TIME_ITEM, ""),
    IRecordTime {
    override fun getCreateTime(): Long {
        return createdTime
    }
}
