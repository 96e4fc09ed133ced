/*
 * Binds each HomeGameItem to one cell: it loads the cover image with 10dp rounded corners, gives
 * the cover frame a matching rounded, faint background, and sets the name and a ripple on the
 * item. Holder and item are nullable in this signature, so every lookup is guarded with ?. and a
 * missing view is skipped.
 */
package com.obterex.teamup.module.home.adapter

import android.graphics.Color
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.module.home.bean.HomeGameItem
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.extention.ripple
import com.obterex.teamup.module.im.helper.custom.ImageUrlHelper
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.utils.SpanUtil

class GameAdapter : BaseQuickAdapter<HomeGameItem, BaseViewHolder>(R.layout.adapter_game_item_layout) {
    override fun convert(holder: BaseViewHolder?, item: HomeGameItem?) {
        holder?.getView<ImageView>(R.id.img_cover)?.let {
            // A null imageUrl is passed to toFullUrl as an empty string; the white placeholder
            // shows until the image loads.
            it.load(
                ImageUrlHelper.toFullUrl(item?.imageUrl ?: ""),
                ImageOption()
                    .transform(RoundedCorners(UIUtil.dip2px(10f)))
                    .placeholder(R.color.white)
            )
        }
        holder?.getView<FrameLayout>(R.id.layout_img_cover)?.let {
            // The radius is the same 10dp as the cover's RoundedCorners, so the background corners
            // line up with the image; the color is black with an alpha of 0x05.
            SpanUtil.setBackground(
                it,
                SpanUtil.Builder()
                    .radius(UIUtil.dip2px(10f).toFloat())
                    .color(Color.parseColor("#05000000"))
            )
        }
        holder?.getView<TextView>(R.id.text_name)?.let {
            // A null item sets the text to null.
            it.text = item?.name
        }

        holder?.getView<ConstraintLayout>(R.id.layout_game_item)?.let {
            // Called on every bind, including when a holder is reused.
            it.ripple()
        }
    }
}
