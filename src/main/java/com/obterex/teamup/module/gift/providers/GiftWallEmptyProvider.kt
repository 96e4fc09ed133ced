/*
 * Renders the gift wall's empty state as one item in a BRVAH multi-type list. convert builds a
 * CommonEmptyView.Data with a gift icon and spacing values, picks the message by whether isMe
 * accepts the model's userId, and hands the data to the item view.
 */
package com.obterex.teamup.module.gift.providers

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obterex.teamup.library.R
import com.obterex.teamup.library.widget.CommonEmptyView
import com.obterex.teamup.module.gift.GiftConst
import com.obterex.teamup.module.gift.model.ItemEmptyModel
import com.obterex.teamup.utils.isMe

/**
 * 礼物墙空View
 */
class GiftWallEmptyProvider : BaseItemProvider<ItemEmptyModel, BaseViewHolder>() {
    override fun layout(): Int = R.layout.item_common_empty_match_parent

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: ItemEmptyModel?, position: Int) {
        if (helper == null) return
        val data = CommonEmptyView.Data.Builder().apply {
            iconResId(com.obterex.teamup.R.mipmap.icon_gift_empty)
            // A null item passes a null userId to isMe, and the own-wall message appears only when
            // isMe returns true.
            contentTextId(
                if (isMe(item?.userId)) {
                    com.obterex.teamup.R.string.gift_wall_empty_me
                } else {
                    com.obterex.teamup.R.string.gift_wall_empty
                }
            )
            iconRect(150f, 92f)
            contentTop(20f)
            paddingTop(82)
        }.build()
        (helper.itemView as? CommonEmptyView)?.setData(data)
    }

    /**
     * The adapter sends items of this type here and inflates the shared match-parent empty layout
     * for them.
     */
    override fun viewType(): Int = GiftConst.GiftItemType.TYPE_GIFT_WALL_EMPTY
}
