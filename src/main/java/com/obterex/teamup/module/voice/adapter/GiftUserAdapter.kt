/*
 * Shows user avatars where each tap flips that user's selected flag, which controls both the
 * selection marker and the dot. After each flip the constructor callback runs, then the row is
 * redrawn. getSelectUser gathers every user whose flag is true, so several users can be chosen at
 * once.
 */
package com.obterex.teamup.module.voice.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.module.voice.bean.GiftUserBean
import com.obterex.teamup.extention.imageview.load

class GiftUserAdapter(val onClick: () -> Unit) :
    BaseQuickAdapter<GiftUserBean, BaseViewHolder>(R.layout.item_gift_user_layout) {


    override fun convert(helper: BaseViewHolder?, item: GiftUserBean?) {
        helper?.getView<ImageView?>(R.id.ivPicture)?.apply {
            this.load(item?.avatarUrl)
        }
        helper?.getView<View?>(R.id.vSelected)?.visibility =
            if (item?.selected == true) View.VISIBLE else View.GONE
        helper?.getView<View?>(R.id.vDot)?.visibility =
            if (item?.selected == true) View.VISIBLE else View.GONE
        helper?.getView<ImageView?>(R.id.ivPicture)?.setOnClickListener {
            // true becomes false; false or null becomes true.
            item?.selected = item?.selected?.equals(true) != true
            onClick.invoke()
            notifyItemChanged(helper?.adapterPosition ?: 0)
        }
    }

    /**
     * Returns null only when data is null, and an empty list when no user is chosen.
     */
    fun getSelectUser(): MutableList<GiftUserBean>? = data?.filter { it.selected == true }?.toMutableList()
}
