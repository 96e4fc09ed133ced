/*
 * Binds gift wall items into cells that show each gift's image and count. A null bean leaves the
 * cell's views unchanged.
 */
package com.obterex.teamup.module.voice.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.module.voice.bean.GiftWallItemBean
import com.obterex.teamup.extention.imageview.load

class UserGiftAdapter : BaseQuickAdapter<GiftWallItemBean, BaseViewHolder>(R.layout.item_user_gift_layout) {
    override fun convert(holder: BaseViewHolder?, bean: GiftWallItemBean?) {
        bean?.apply {
            holder?.getView<ImageView>(R.id.ivGift)?.let { it.load(imageUrl) }
            // A null count shows an empty label rather than the text null.
            holder?.getView<TextView>(R.id.tvNum)?.text = count?.toString() ?: ""
        }
    }

}
