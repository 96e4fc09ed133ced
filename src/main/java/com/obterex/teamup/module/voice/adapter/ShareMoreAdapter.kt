/*
 * Binds a selectable list of conversation users, where each row shows an avatar, a name and a
 * check icon. Tapping a row flips the bean's select flag, passes the bean and its new flag to
 * onClick, then redraws the whole list.
 */
package com.obterex.teamup.module.voice.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.module.game.bean.GameConversationBean
import com.obterex.teamup.extention.imageview.load

class ShareMoreAdapter(val onClick: (GameConversationBean?,Boolean?) -> Unit) :
    BaseQuickAdapter<GameConversationBean, BaseViewHolder>(
        R.layout.item_share_more_layout
    ) {
    override fun convert(holder: BaseViewHolder?, bean: GameConversationBean?) {
        holder?.getView<ImageView>(R.id.ivPicture)?.apply {
            this.load(bean?.avatar)
        }
        holder?.getView<TextView>(R.id.tvName)?.text = bean?.userName?:""

        holder?.getView<ImageView>(R.id.ivSelect)?.apply {
            this.setImageResource(if (bean?.select == true) R.mipmap.selected else R.mipmap.unseleted )
        }

        holder?.getView<View>(R.id.clRoot)?.setOnClickListener {
            // A null flag counts as unselected, but it becomes false rather than true, because a
            // null not() never equals true.
            bean?.select = bean?.select?.not() == true
            onClick(bean,bean?.select)
            notifyDataSetChanged()
        }
    }
}
