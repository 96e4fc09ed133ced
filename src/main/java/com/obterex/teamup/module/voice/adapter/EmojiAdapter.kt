/*
 * Binds each EmojiInfoBean to item_voice_emoji_layout, loading its res into the image and its name
 * into the label. A tap on the image hands the bound item to the onClickListener supplied by the
 * owner.
 */
package com.obterex.teamup.module.voice.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.module.voice.bean.EmojiInfoBean
import com.obterex.teamup.extention.imageview.load
class EmojiAdapter(val onClickListener: (item: EmojiInfoBean) -> Unit) : BaseQuickAdapter<EmojiInfoBean, BaseViewHolder>(R.layout.item_voice_emoji_layout) {

    override fun convert(helper: BaseViewHolder?, item: EmojiInfoBean?) {
        item?.let {
            helper?.getView<ImageView>(R.id.ivGift)?.let {
                it.load(item.res)
            }
            helper?.getView<TextView>(R.id.tvName)?.text = item.name
            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows and not an earlier one.
            helper?.getView<ImageView>(R.id.ivGift)?.setOnClickListener {
                onClickListener(item)
            }
        }
    }
}
