/*
 * Lists users with a name, spend amount, level image and avatar, in a mode fixed by the
 * constructor's type. With type 0 each row has agree and refuse buttons. Any other type shows an
 * invite label and hides refuse. The agree or invite button reports the user along with type, and
 * refuse reports the user alone.
 */
package com.obterex.teamup.module.voice.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.module.voice.bean.MicUserBaseBean

import com.obterex.teamup.utils.RR
import com.obterex.teamup.extention.imageview.load

class RoomApplyAdapter(
    val type: Int,
    val onItemClick: (bean: MicUserBaseBean?, type: Int) -> Unit,
    val onRefuseClick: ((bean: MicUserBaseBean?) -> Unit)
) : BaseQuickAdapter<MicUserBaseBean, BaseViewHolder>(R.layout.item_room_apply_layout) {
    override fun convert(helper: BaseViewHolder?, item: MicUserBaseBean?) {
        helper?.getView<TextView>(R.id.tvName)?.text = item?.getUserName()
        helper?.getView<TextView>(R.id.tvNum)?.let { view ->
            view.text = String.format(
                mContext.getString(R.string.voice_room_apply_spend_amount), item?.spendAmount ?: 0L,
            )
        }
        helper?.getView<ImageView>(R.id.ivLevel)?.apply {
            // A missing level falls back to 1.
            RR.setUserLevelImage(this, item?.userLevel ?: 1)
        }

        helper?.getView<ImageView?>(R.id.ivPicture)?.apply {
            this.load(item?.avatarUrl)
        }

        helper?.getView<TextView>(R.id.tvAgree)?.text = if (type == 0) mContext?.getString(R.string.voice_room_apply_agree) else mContext?.getString(R.string.voice_room_invite)
        helper?.getView<TextView>(R.id.tvRefuse)?.visibility = if (type == 0) View.VISIBLE else View.GONE
        helper?.getView<TextView>(R.id.tvAgree)?.setOnClickListener {
            // type is passed back so that one callback can tell an agree tap from an invite tap.
            onItemClick.invoke(item, type)
        }
        helper?.getView<TextView>(R.id.tvRefuse)?.setOnClickListener {
            // The listener is always attached, but outside type 0 the button is GONE and cannot be
            // tapped.
            onRefuseClick.invoke(item)
        }
    }
}
