/*
 * Binds a short strip of conversation users for sharing, showing at most eight cells. The first
 * seven cells show a user's avatar and name, and the eighth is replaced by a see-more cell.
 * Tapping a picture passes that user to onClick, or null for the see-more cell, so callers tell
 * the two apart by null.
 */
package com.obterex.teamup.module.voice.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.module.game.bean.GameConversationBean

import kotlin.math.min
import com.obterex.teamup.extention.imageview.load

class ShareUserAdapter(val onClick: (GameConversationBean?) -> Unit) : BaseQuickAdapter<GameConversationBean, BaseViewHolder>(R.layout.item_share_user_layout) {


    // Shows at most eight entries
    override fun getItemCount(): Int {
        // With eight or more users, the eighth user is never shown. With five users, five cells
        // appear and no see-more cell is shown.
        return min(data.size,8)
    }

    override fun convert(holder: BaseViewHolder?, bean: GameConversationBean?) {
        // The eighth slot is a "see more" entry that reports a null user
        if (holder?.adapterPosition==7){
            holder?.getView<ImageView>(R.id.ivPicture)?.setImageResource(R.mipmap.icon_share_more)
            holder?.getView<TextView>(R.id.tvName)?.setText(R.string.see_more)
            holder?.getView<View>(R.id.ivPicture)?.setOnClickListener { onClick(null) }
        }else{
            holder?.getView<ImageView>(R.id.ivPicture)?.apply {
                this.load(bean?.avatar)
            }
            holder?.getView<TextView>(R.id.tvName)?.text = bean?.userName
            holder?.getView<View>(R.id.ivPicture)?.setOnClickListener {
                onClick(bean)
            }
        }

    }
}
