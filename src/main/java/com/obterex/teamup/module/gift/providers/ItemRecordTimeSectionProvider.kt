/*
 * Renders the time header between gift records for items of TYPE_RECORD_TIME_ITEM, one text view
 * filled from the model's creation time.
 */
package com.obterex.teamup.module.gift.providers

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obterex.teamup.R
import com.obterex.teamup.module.gift.GiftConst
import com.obterex.teamup.module.gift.model.ItemGifTimeSectionModel
import com.obterex.teamup.utils.TimeUtil

/**
 * 记录礼物时间分割View
 */
class ItemRecordTimeSectionProvider : BaseItemProvider<ItemGifTimeSectionModel, BaseViewHolder>() {
    override fun layout(): Int = R.layout.item_gift_record_section_view

    override fun convert(helper: BaseViewHolder?, item: ItemGifTimeSectionModel?, position: Int) {
        if (helper == null) return
        // The creation time goes through TimeUtil.getYMString. A null item or time is passed on as
        // 0L and still formatted.
        helper.getView<TextView>(R.id.text_time).text = TimeUtil.getYMString(item?.getCreateTime() ?: 0L)
    }

    override fun viewType(): Int = GiftConst.GiftItemType.TYPE_RECORD_TIME_ITEM
}
