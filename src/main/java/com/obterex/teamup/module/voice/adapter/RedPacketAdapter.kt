/*
 * Lists red packets, each row filling string templates with the times value and with the sender's
 * nickname and amount. Tapping the gift image passes that row's PageInfo to the constructor
 * callback. Rows with a null item are left unbound.
 */
package com.obterex.teamup.module.voice.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.module.voice.bean.PageInfo

class RedPacketAdapter(val onClickListener: (redpacketBean: PageInfo) -> Unit) : BaseQuickAdapter<PageInfo, BaseViewHolder>(R.layout.item_redpacket_layout) {
    override fun convert(helper: BaseViewHolder?, item: PageInfo?) {
        item?.let { redpacketBean ->
            helper?.getView<TextView?>(R.id.tvTime)?.let { view ->
                view.text = String.format(mContext.getString(R.string.voice_room_redpackage_time), redpacketBean.times)
            }
            helper?.getView<TextView?>(R.id.tvAmount)?.let { view ->
                view.text = String.format(
                    mContext.getString(R.string.voice_room_redpackage_amount),
                    redpacketBean.userNickname,
                    redpacketBean.amount.toString()
                )
            }
            helper?.getView<ImageView?>(R.id.ivGift)?.setOnClickListener {
                onClickListener.invoke(redpacketBean)
            }
        }
    }
}
