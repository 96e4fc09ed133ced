package com.obterex.teamup.module.gift.model

import com.obterex.teamup.extention.recyclerview.MultipleItem

/**
 * The time is fixed at construction, not read from a gift bean.
 */
class ItemGifTimeSectionModel(private val createdTime: Long) :
    MultipleItem(4000, ""),
    IRecordTime {
    override fun getCreateTime(): Long {
        return createdTime
    }
}
