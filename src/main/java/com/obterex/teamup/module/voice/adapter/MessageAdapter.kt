/*
 * Binds emoji entries, each row showing the image loaded from res and the name. Tapping the image
 * passes that entry to the callback given at construction.
 */
package com.obterex.teamup.module.voice.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.module.voice.bean.EmojiInfoBean
import com.obterex.teamup.extention.imageview.load

class MessageAdapter(val onClickListener: (bean: EmojiInfoBean) -> Unit) :
    BaseQuickAdapter<EmojiInfoBean, BaseViewHolder>(
        R.layout.item_voice_emoji_layout
    ) {
    override fun convert(helper: BaseViewHolder?, item: EmojiInfoBean?) {
        // For a null item nothing is bound, so a recycled row keeps its earlier image, name and
        // listener.
        item?.let { data ->
            helper?.getView<ImageView?>(R.id.ivGift)?.apply {
                this.load(data.res)
            }
            helper?.getView<TextView?>(R.id.tvName)?.text = data.name
            helper?.getView<ImageView?>(R.id.ivGift)?.setOnClickListener {
                onClickListener.invoke(data)
            }
        }
    }
}
