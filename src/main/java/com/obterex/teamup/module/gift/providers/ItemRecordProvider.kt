/*
 * Binds one gift record row for items of TYPE_RECORD_ITEM: the other party's avatar and name, the
 * gift image, the count and a formatted creation time. The model's type decides which side of the
 * giftBean is shown.
 */
package com.obterex.teamup.module.gift.providers

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obterex.teamup.R
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.extention.imageview.loadCircle
import com.obterex.teamup.module.gift.GiftConst
import com.obterex.teamup.module.gift.model.ItemGiftRecordModel
import com.obterex.teamup.utils.TimeUtil

/**
 * 记录普通用户View
 */
class ItemRecordProvider : BaseItemProvider<ItemGiftRecordModel, BaseViewHolder>() {
    override fun layout(): Int = R.layout.item_gift_record_view

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: ItemGiftRecordModel?, position: Int) {
        if (helper == null) return
        val giftBean = item?.giftBean
        // Type "SEND" shows the player's avatar, and below it the player's nickname. Any other
        // type, null included, shows the user's.
        helper.getView<ImageView>(R.id.img_avatar).loadCircle(
            if (item?.type == "SEND") giftBean?.playerAvatarUrl else giftBean?.userAvatarUrl,
            ImageOption().uniqueHolder(R.mipmap.default_portrait)
        )
        helper.getView<ImageView>(R.id.img_gift).load(
            giftBean?.giftImageUrl,
            ImageOption().uniqueHolder(R.color.white)
        )
        helper.getView<TextView>(R.id.text_name).text = if (item?.type == "SEND") giftBean?.playerNickname else giftBean?.userNickname
        // Counts get an x prefix and are not shortened, so 1500 shows as x1500.
        helper.getView<TextView>(R.id.text_count).text = "x${giftBean?.giftCount}"
        // A missing item or creation time is passed to TimeUtil.handleDate as 0L.
        helper.getView<TextView>(R.id.text_time).text = TimeUtil.handleDate(item?.getCreateTime() ?: 0L)
    }

    override fun viewType(): Int = GiftConst.GiftItemType.TYPE_RECORD_ITEM
}
