/*
 * Draws one quick-reply list item for a message from the other side: it supplies the layout and
 * the routing item type, then fills the avatar and text from a SenderMessageBean.
 */
package com.obterex.teamup.module.im.quickreplay

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obterex.teamup.R
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.loadCircle
import com.obterex.teamup.module.im.quickreplay.bean.SenderMessageBean

/** A message of the quick-reply list sent by the other side (item type 0), on the left: avatar and text. */
class SenderMessageProvider : BaseItemProvider<SenderMessageBean, BaseViewHolder>() {
    override fun layout(): Int = R.layout.item_quick_replay_sender_message

    /**
     * Must differ from SelfMessageProvider's 1 so that each item type maps to exactly one
     * provider.
     */
    override fun viewType(): Int = 0

    override fun convert(helper: BaseViewHolder?, item: SenderMessageBean?, position: Int) {
        // A null holder or item leaves the row unfilled.
        if (helper == null || item == null) return
        helper.getView<ImageView>(R.id.img_avatar).loadCircle(item.avatar, ImageOption().uniqueHolder(R.mipmap.default_portrait))
        helper.getView<TextView>(R.id.text_content).text = item.content
    }
}
