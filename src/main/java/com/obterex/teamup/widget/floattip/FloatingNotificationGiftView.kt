/*
 * Shows a top floating banner that announces a gift, a treasure-chest win or a red-packet giveaway
 * from a FloatingNotificationBean. buildMessageText picks the sentence and colours its names.
 * addQueue passes the view to FloatingNotificationManager unless the activity is the voice-room
 * page. A tap that handleBtnClick allows cancels the pending dismissal, spins a loader and
 * requests the voice room whose id is bean.id. On success the room is stored in ConstantsGlobal
 * and opened, and every outcome calls dissmiss. isClick stops the same banner from sending the
 * request twice.
 */
package com.obterex.teamup.widget.floattip

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.extention.setVisible
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.loadCircle
import com.obterex.teamup.library.utils.AnimationUtil
import com.obterex.teamup.library.widget.MarqueeTextView
import com.obterex.teamup.library.widget.floatview.FloatingNotificationManager
import com.obterex.teamup.module.webview.bean.VoiceRoomBean
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.FlutterReplacementHelper
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.widget.floattip.bean.FloatingNotificationBean

/**
 * Description:礼物播送飘条
 */
class FloatingNotificationGiftView(
    activity: Activity,
    val bean: FloatingNotificationBean,
    val onClick: () -> Unit
) :
    BaseTopFloatView(activity) {
    override fun attachLayout(): Int {
        return R.layout.view_floating_notification_gift
    }

    /**
     * Case order: an empty giftName means the red-packet text whatever isGift is; otherwise isGift
     * picks the gift text and false picks the chest-win text. Example: sender "Ann" and target
     * "Bo" give "Ann 豪氣一揮打賞了 Bo", with 0..3 and the last 2 characters pink.
     */
    private fun buildMessageText(
        isGift: Boolean,
        isSelf: Boolean,
        sendName: String,
        targetName: String,
        giftName: String
    ): SpannableString {

        if (giftName.isEmpty()) {//发布红包的
            val string = "$sendName 正在派發大額紅包，快來領取吧！"
            val result = SpannableString(string)
            //设置第一段文本颜色
            val redColor = ForegroundColorSpan(
                Color.parseColor("#F71470")
            )
            // The sender's name sits at the start of the string, so its span runs from 0 to
            // sendName.length.
            result.setSpan(
                redColor, 0, sendName.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            val whiteColor = ForegroundColorSpan(
                Color.WHITE
            )
            result.setSpan(
                whiteColor, string.length - 16,
                string.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            return result
        }

        if (isGift) {//发送礼物的消息
            val stringAll = "$sendName 豪氣一揮打賞了 $targetName"
            val result = SpannableString(stringAll)
            //设置第一段文本颜色
            val redColor = ForegroundColorSpan(
                Color.parseColor("#F71470")
            )
            result.setSpan(
                redColor,
                0,
                sendName.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            //接收人的名字
            result.setSpan(
                ForegroundColorSpan(Color.parseColor("#F71470")),
                stringAll.length - targetName.length,
                stringAll.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            return result
        } else { //宝箱中奖的消息
            // When isSelf is true the sender's name is shown as the winner.
            val targetNameShow = if (isSelf) {
                sendName
            } else {
                targetName
            }
            val stringAll = "恭喜$targetNameShow 運氣爆表！在寶箱中獲得了 $giftName"
            val result = SpannableString(stringAll)
            //设置第一段文本颜色
            val redColor = ForegroundColorSpan(
                Color.parseColor("#F71470")
            )
            //中奖人的名字
            result.setSpan(
                redColor,
                2,
                2 + targetNameShow.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            val blueColor = ForegroundColorSpan(
                Color.parseColor("#3583F6")
            )
            //礼物的名字
            result.setSpan(
                blueColor,
                stringAll.length - giftName.length,
                stringAll.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            return result
        }
    }

    /**
     * bean.id both identifies this banner and is the room id sent in the click request.
     */
    override fun getId(): String {
        return bean.id
    }

    override fun getShowTimeLength(): Long {
        return 7 * 1000L
    }

    override fun getSubContentView(view: View?): ViewGroup? {
        return view?.findViewById(R.id.layout_content)
    }

    override fun addQueue() {
        if (!FlutterReplacementHelper.isVoiceRoomPage(activity)) {
            FloatingNotificationManager.showView(
                activity,
                activity.window?.decorView as ViewGroup,
                this
            )
        }
    }

    override fun popQueue() {

    }

    /**
     * Set to true when the room request starts; no code in this class sets it back, so later taps
     * on this banner return early.
     */
    var isClick = false//是否开始了加入房间请求

    override fun initView(view: View?) {
        isCanDismissByTap = false
        view?.findViewById<TextView>(R.id.text_content)?.text = bean.title
        view?.findViewById<ImageView?>(R.id.img_avatar)?.let {
            // An empty iconUrl leaves the left image as inflated.
            if (bean.iconUrl.isNullOrEmpty()) {
                return@let
            }
            it.loadCircle(bean.iconUrl, ImageOption().uniqueHolder(R.mipmap.default_portrait))
        }
        view?.findViewById<ImageView?>(R.id.img_avatar_right)?.let {
            if (bean.iconRightUrl.isNullOrEmpty()) {
                // With no right icon and an empty giftName (the red-packet case), loadCircle gets
                // an empty URL and the red_packet_icon placeholder.
                if (bean.giftName.isEmpty()) {//红包为空就显示个红包图标
                    it.loadCircle(
                        "",
                        ImageOption().uniqueHolder(R.mipmap.red_packet_icon)
                    )
                }
                return@let
            }
            it.loadCircle(bean.iconRightUrl, ImageOption().uniqueHolder(R.color.transparent))
        }
        view?.findViewById<ConstraintLayout?>(R.id.layout_content)?.setOnClickListener {
            // When handleBtnClick returns false, the tap is ignored before any state changes.
            if (!handleBtnClick()) {
                return@setOnClickListener
            }

            if (isClick) return@setOnClickListener
            // Stops the pending dismissal, then shows and rotates the loading image while the
            // request runs.
            cancelDismissView()
            view.findViewById<View>(R.id.iv_dialogloading_img)
                .setVisible(true)
            view.findViewById<ImageView>(R.id.iv_dialogloading_img)
                ?.startAnimation(AnimationUtil.strRotation())
            isClick = true
            // The three callbacks are passed to BaseRequest.request; each of them calls dissmiss,
            // and only the first opens a room.
            BaseRequest.request(
                ManagerFunctionApi.mIMeFunctionApi.getVoiceRoom(bean.id),
                { data1 ->
                    dissmiss()
                    data1?.data?.run {
                        val room = VoiceRoomBean(
                            0,
                            name = name,
                            coverImgUrl = coverImgUrl,
                            backImgUrl = backImgUrl,
                            roomUid = roomUid,
                            userNum = userNum,
                            role = role,
                            password = password,
                            cQueueNum = cQueueNum,
                            bQueueNum = bQueueNum,
                            desc = desc,
                            createBy = createBy,
                            gameId = gameId,
                            checkerList = checkerList,
                        )
                        // The globals are set before jumpToVoiceRoom runs, so they already
                        // describe the room being entered.
                        ConstantsGlobal.roomBean = room
                        ConstantsGlobal.voiceRoomCoverUrl = room.coverImgUrl
                        ConstantsGlobal.voiceRoomName = room.name
                        ConstantsGlobal.currentVoiceRoomId = room.roomUid

                        NavigationUtil.jumpToVoiceRoom(room)
                    }
                },
                {
                    dissmiss()
                },
                {
                    dissmiss()
                }
            )
        }
        view?.findViewById<MarqueeTextView>(R.id.text_title)?.run {
            // The title is set last, after the click wiring, from the bean's flags and names.
            text = buildMessageText(bean.isGift, bean.isSelf, bean.senderName, bean.targetName, bean.giftName)
        }
    }
}
