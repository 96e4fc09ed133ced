/*
 * Carries an adapter item type number and a viewType string; getItemType returns the number given
 * to the constructor.
 */
package com.obterex.teamup.extention.recyclerview

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obterex.teamup.network.base.BaseBean

open class MultipleItem(
    itemType: Int,
    val viewType: String
) : BaseBean, MultiItemEntity {
    private val type = itemType

    override fun getItemType(): Int = type
}
