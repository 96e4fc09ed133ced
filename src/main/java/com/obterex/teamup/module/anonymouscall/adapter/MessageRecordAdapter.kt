/*
 * Shows an anonymous call's history as one list mixing text messages and gift records.
 * getItemViewType turns each MsgRecord's type into a layout resource id and uses it as the view
 * type. onCreateDefViewHolder inflates that id directly, and convert switches on the same id to
 * fill the row. So the three methods must agree on the layout ids for a row to bind.
 */
package com.obterex.teamup.module.anonymouscall.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.module.anonymouscall.bean.MsgRecord
import com.obterex.teamup.utils.RR

class MessageRecordAdapter :
    BaseQuickAdapter<MsgRecord, BaseViewHolder>(0) {
    companion object {
        /**
         * Type codes read from MsgRecord.type; any code other than these two is drawn as a gift
         * row.
         */
        private const val MESSAGE_RECORD_ITEM = 2
        private const val GIFT_RECORD_ITEM = 1
    }

    private val mTAG: String = "AnonymousCallActivity"

    /**
     * Returns a layout id rather than a small index, so type 2 gets the message layout while type
     * 1, 0 or any unknown value gets the gift layout.
     */
    override fun getItemViewType(position: Int): Int {
        val itemBean = data[position]
        return when (itemBean.type) {
            MESSAGE_RECORD_ITEM -> {
                R.layout.anonymous_call_message_record_layout
            }

            GIFT_RECORD_ITEM -> {
                R.layout.anonymous_call_gift_record_layout
            }

            else -> R.layout.anonymous_call_gift_record_layout
        }
    }

    /**
     * Inflates the view type itself as the layout, in place of the base constructor's layout id of
     * 0; attachToRoot is false so the RecyclerView attaches the row.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return BaseViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: MsgRecord?) {
        when (helper?.itemViewType) {

            R.layout.anonymous_call_gift_record_layout -> {
                if (item != null) {
                    val tvSendGiftUser = helper.getView<TextView>(R.id.send_gift_user)
                    val tvReceivedGiftUser = helper.getView<TextView>(R.id.received_gift_user)
                    val tvGiftName = helper.getView<TextView>(R.id.gift_name)
                    val ivGift = helper.getView<ImageView>(R.id.gift)
                    val tvGiftCount = helper.getView<TextView>(R.id.gift_count)
                    // The sender and receiver labels swap on whether the record's userUuid equals
                    // the signed-in user's uuid: a match shows me as the sender, and anything else
                    // shows the other person as the sender.
                    if (item.userUuid == ConstantsGlobal.userInfo?.uuid) {
                        tvSendGiftUser?.text = RR.getString(R.string.me)
                        tvReceivedGiftUser?.text = RR.getString(R.string.other_person)
                    } else {
                        tvSendGiftUser?.text = RR.getString(R.string.other_person)
                        tvReceivedGiftUser?.text = RR.getString(R.string.me)
                    }
                    tvGiftName?.text = item.giftName
                    // For a giftCount of 3 this shows "x3".
                    tvGiftCount?.text = "x" + item.giftCount
                    val context = helper.itemView.context
                    if (context != null && ivGift != null) {
                        Glide.with(context).load(item.giftImageUrl).into(ivGift)
                    }
                }
            }

            R.layout.anonymous_call_message_record_layout -> {
                val tvMessage = helper.getView<TextView>(R.id.tvMessage)
                tvMessage.text = item?.content
            }
        }
    }
}
