/*
 * Holds one gift row: its name, its probability text and an optional amount.
 */
package com.obterex.teamup.module.prizeprobability.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * This must stay equal to the adapter package's TYPE_GIFT, because GiftAdapter registers the gift
 * layout under that value.
 */
const val TYPE_GIFT = 1

data class PrizeItemBean(val name: String, val percentage_prob: String, val origin_amount: Int? = null) :
    MultiItemEntity {
    override fun getItemType() = TYPE_GIFT
}
