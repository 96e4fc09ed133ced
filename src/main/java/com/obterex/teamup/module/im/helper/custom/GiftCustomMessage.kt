/*
 * Renders a gift message. The element's JSON becomes a gift bean whose image and count fill a
 * bubble, with a tip saying the gift was sent or received. For the user's own messages, the image
 * and count constraints are rewired to anchor at the end side instead of the start. Tapping the
 * gift root replays the gift animation in a dialog created with the constructor's context.
 */
package com.obterex.teamup.module.im.helper.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obterex.teamup.R
import com.obterex.teamup.module.gift.bean.AnimationGiftBean
import com.obterex.teamup.module.im.bean.GiftMessageBean
import com.tencent.imsdk.TIMCustomElem
import com.obterex.teamup.module.im.helper.custom.ChatMessageInfo
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.extention.imageview.ImageOption
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.obterex.teamup.module.im.helper.custom.CustomMessageHandler
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.library.constants.ConstantsGlobal
import com.obterex.teamup.module.im.helper.MessageContentHolder
import com.blankj.utilcode.util.GsonUtils
import com.obterex.teamup.utils.RR
import com.obterex.teamup.module.gift.view.GiftAnimationDialog

/**
 * 礼物消息的布局
 * */
class GiftCustomMessage(val context: Context) : CustomMessageHandler {
    override fun showMessageView(parent: MessageContentHolder, info: ChatMessageInfo, elem: TIMCustomElem, position: Int) {

        // data
        val bean = GsonUtils.fromJson(String(elem.data), GiftMessageBean::class.java)
        // view
        val view = LayoutInflater.from(ConstantsGlobal.instance).inflate(R.layout.gift_custom_message_layout, null, false)
        parent.addBubbleView(view)
        // content
        val giftPic = view.findViewById<ImageView>(R.id.giftPic)
        // FitCenter scales the image to fit inside the view without cropping.
        giftPic.load(bean.giftImageUrl, ImageOption().transform(FitCenter()))
        // gift count
        val giftCount = view.findViewById<TextView>(R.id.giftCount)
        // The count is prefixed with "x"; for example, a giftCount of 3 shows "x3".
        giftCount.text = "x${bean.giftCount}"
        // gift root
        val giftRoot = view.findViewById<View>(R.id.giftRoot)
        // text tip
        val textTip = view.findViewById<TextView>(R.id.text_tip)
        // Only own messages change the constraints from the layout file; received messages keep
        // its default anchoring.
        if (info.isSelf) {
            (giftPic.layoutParams as ConstraintLayout.LayoutParams).apply {
                endToEnd = R.id.giftRoot
                // The start constraint is cleared because keeping both start and end would center
                // the image between them instead of pinning it to the end.
                startToStart = ConstraintLayout.LayoutParams.UNSET
            }.also {
                giftPic.layoutParams = it
            }
            (giftCount.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The count sits on the start side of the image, 10dp away, converted to pixels
                // for the current screen density.
                endToStart = R.id.giftPic
                startToStart = ConstraintLayout.LayoutParams.UNSET
                setMarginEnd(UIUtil.dip2px(10f))
            }.also {
                giftCount.layoutParams = it
            }
            textTip.text = RR.getString(R.string.im_send_gift)
        } else {
            textTip.text = RR.getString(R.string.im_receive_gift)
        }
        // Only giftRoot is clickable, not the whole inflated view.
        giftRoot.setOnClickListener {
            onGiftClick(bean)
        }
    }

    /**
     * 礼物条目点击事件
     *
     * @param giftMessageBean 礼物信息
     */
    private fun onGiftClick(giftMessageBean: GiftMessageBean?) {
        // The !! throws a NullPointerException if a null bean is passed. Both animation URLs are
        // passed in order, together with the id and name.
        val animationGiftBean = AnimationGiftBean(
            giftMessageBean!!.giftId,
            giftMessageBean.giftAnimationUrl,
            giftMessageBean.giftAnimationUrl2,
            giftMessageBean.giftName
        )
        playAnimation(animationGiftBean)
    }

    /**
     * 播放礼物动画
     *
     * @param giftBean 礼物数据
     */
    fun playAnimation(giftBean: AnimationGiftBean) {
        // The dialog uses the context given to the constructor, so that context must still be able
        // to show a dialog when the gift is tapped.
        GiftAnimationDialog(context, giftBean, true) {}.show()
    }

}
