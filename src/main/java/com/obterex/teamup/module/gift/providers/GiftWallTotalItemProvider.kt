/*
 * Shows the gift wall's total row for items of TYPE_GIFT_WALL_TOTAL_ITEM by writing the model's
 * count into text_total.
 */
package com.obterex.teamup.module.gift.providers

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obterex.teamup.R
import com.obterex.teamup.module.gift.GiftConst
import com.obterex.teamup.module.gift.model.ItemGiftWallTotalModel

/**
 * 礼物墙合计View
 */
class GiftWallTotalItemProvider : BaseItemProvider<ItemGiftWallTotalModel, BaseViewHolder>() {
    override fun layout(): Int = R.layout.item_gift_wall_total_view

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: ItemGiftWallTotalModel?, position: Int) {
        if (helper == null) return
        // The count goes in unformatted through a string template, unlike gift wall item counts,
        // which are shortened to thousands.
        helper.getView<TextView>(R.id.text_total).text = "${item?.count}"
    }

    override fun viewType(): Int = GiftConst.GiftItemType.TYPE_GIFT_WALL_TOTAL_ITEM
}
