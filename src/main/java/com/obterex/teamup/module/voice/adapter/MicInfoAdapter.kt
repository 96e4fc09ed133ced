/*
 * Hands each seat's data to a MicInfoView and then asks the view to refresh its mic state and user
 * info, show whether the seat is speaking, and show any emoji. A tap reports the seat and its
 * current position to the constructor callback.
 */
package com.obterex.teamup.module.voice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.module.voice.bean.TXSeatInfo
import com.obterex.teamup.widget.MicInfoView

class MicInfoAdapter(val onItemClick: (info: TXSeatInfo, position: Int) -> Unit) :
    BaseQuickAdapter<TXSeatInfo, BaseViewHolder>(R.layout.item_mic_info_layout) {
    /**
     * When true, every seat is given the "already applied" text, otherwise an empty string; a
     * change only shows on rows bound after it.
     */
    var applyStatus = false

    override fun convert(helper: BaseViewHolder?, item: TXSeatInfo?) {
        item?.let { data ->
            helper?.getView<MicInfoView>(R.id.micInfo)?.let { view ->
                view.setSeatInfo(
                    data,
                    if (applyStatus) mContext.getString(R.string.voice_room_up_seat_already_status) else ""
                )
                view.refreshMicState()
                view.refreshUserInfo()
                view.setSpeaking(data.isSpeaking)
                // Emoji are shown only when the seat has a userUuid and a non-empty emojiList.
                data.userUuid?.let {
                    if (data.emojiList?.isNotEmpty() == true) {
                        view.showEmoji(data.emojiList)
                    }
                }

                view.setOnClickListener {
                    // The position is read when the tap happens, so it follows any moves made
                    // since binding.
                    onItemClick.invoke(data, helper?.adapterPosition ?: 0)
                }
            }
        }
    }
}
