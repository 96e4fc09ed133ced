package com.obterex.teamup.module.gift.providers

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obterex.teamup.R
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.module.gift.GiftConst
import com.obterex.teamup.module.gift.model.ItemGiftWallModel

/**
 * 礼物墙礼物View
 */
class GiftWallItemProvider : BaseItemProvider<ItemGiftWallModel, BaseViewHolder>() {
    override fun layout(): Int = R.layout.item_gift_wall

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: ItemGiftWallModel?, position: Int) {
        if (helper == null) return
        // gift is the item's gift bean and may be null.
        val gift = item?.giftBean
        helper.getView<ImageView>(R.id.img_gift).load(gift?.imageUrl, ImageOption().uniqueHolder(R.color.transparent))
        helper.getView<TextView>(R.id.text_gift_name).text = gift?.name
        // A null bean or count is shown as "x0".
        helper.getView<TextView>(R.id.text_gift_count).text = getCountString(gift?.count ?: 0)
    }

    // Counts above 1000 are shown in thousands
    private fun getCountString(count: Int): String {
        // Integer division drops the remainder, so 1500 gives "x1k". Exactly 1000 is not above the
        // limit and gives "x1000".
        return "x${if (count > 1000) "${count / 1000}k" else count}"
    }

    override fun viewType(): Int = GiftConst.GiftItemType.TYPE_GIFT_WALL_ITEM
}
