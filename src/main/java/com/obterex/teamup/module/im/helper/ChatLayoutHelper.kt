/*
 * Draws the custom IM messages of a chat. setupChatLayout installs a CustomMessageDraw on the
 * layout's message list, and that drawer reads the "type" field of each custom element's JSON. A
 * skill-approval notice gets a highlighted, tappable phrase, a voice-call notice gets a short
 * bubble, and every other type goes to OrderCustomMessage. Each drawer parses the same bytes again
 * into its own bean, inflates a layout and hands it to the holder through setCustomContentView or
 * setContentView. The order helpers build order cards whose taps open the buyer or seller order
 * web page through the router.
 */
package com.obterex.teamup.module.im.helper

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.enumerate.CustomMesType
import com.obterex.teamup.library.im.component.gatherimage.UserIconView
import com.obterex.teamup.library.im.modules.chat.ChatLayout
import com.obterex.teamup.module.im.bean.BaseMessageBean
import com.obterex.teamup.module.im.bean.OrderMessageData
import com.obterex.teamup.module.im.bean.SkillApprovedBean
import com.obterex.teamup.module.im.voice.VoiceCallBean
import com.google.gson.Gson
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMFriendshipManager
import com.obterex.teamup.common.ApiUrls
import com.obterex.teamup.utils.getUserInfo
import com.obterex.teamup.utils.ViewUtils
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.library.constants.ConstantsGlobal
import com.obterex.teamup.module.im.helper.custom.CustomMessageHandler
import com.obterex.teamup.module.im.helper.custom.OrderCustomMessage
import com.obterex.teamup.module.im.helper.MessageContentHolder
import com.obterex.teamup.library.im.modules.message.MessageInfo
import com.blankj.utilcode.util.GsonUtils
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.extention.imageview.load

object ChatLayoutHelper {
    private val TAG = ChatLayoutHelper::class.java.simpleName
    /**
     * Keeps no state of its own; it only wires a new CustomMessageDraw into the layout's
     * messageLayout.
     */
    fun setupChatLayout(context : Context, layout: ChatLayout) {
        layout.messageLayout.setOnCustomMessageDrawListener(CustomMessageDraw())
    }

    class CustomMessageDraw : CustomMessageHandler {

        /**
         * Only TIMCustomElem payloads are handled, and any other element kind leaves the holder
         * untouched. Kotlin's String(ByteArray) decodes the bytes as UTF-8.
         */
        override fun drawMessage(parent: MessageContentHolder, info: MessageInfo) {
            val data = info.element

            if (data is TIMCustomElem) {
                try {
                    // This parse only reads the type; each branch below parses the bytes again
                    // into its own bean.
                    val messageBean = GsonUtils.fromJson(String(data.data), BaseMessageBean::class.java)

                    // Types are matched against enum constant names, so "SkillApproved" or
                    // "voiceCall" must match exactly, case included. Any other value, including a
                    // null type, falls to the order drawer.
                    when(messageBean.type) {
                        CustomMesType.SkillApproved.name -> {
                            showSkillApproveMessageView(parent, data)
                        }
                        CustomMesType.voiceCall.name -> {
                            showVoiceCallMessage(parent, data)
                        }
                        else -> {
                            // A new OrderCustomMessage is built for each draw from the row's own
                            // context and is also given the adapter position.
                            OrderCustomMessage(parent.itemView.context).showMessageView(parent, info, data, parent.layoutPosition)
                        }
                    }
                } catch (e : Exception) {

                }
            }
        }

        /**
         * Only messageAction "send" produces a visible bubble. Any other action, or none, puts an
         * empty View into the holder, so those call events render blank.
         */
        private fun showVoiceCallMessage(parent : MessageContentHolder, data : TIMCustomElem){
            val voiceCallBean = GsonUtils.fromJson(String(data.data), VoiceCallBean::class.java)

            if(voiceCallBean.messageAction == "send"){
                // The layout is inflated with the application-wide context and a null root, so the
                // layout params of its root element are not applied.
                val container =
                    LayoutInflater.from(ConstantsGlobal.instance).inflate(R.layout.voice_call_custom_message_layout, null, false)

                parent.setCustomContentView(container)

                val messageTv = container.findViewById<TextView>(R.id.msg_body_tv)
                messageTv.text = RR.getString(R.string.voice_call)
            }else {
                val container = View(ConstantsGlobal.instance)
                parent.setContentView(container)
            }

        }

        private fun showSkillApproveMessageView(
            parent: MessageContentHolder,
            elem: TIMCustomElem
        ) {
            // Stays null if the JSON cannot be parsed. The layout is still inflated and shown,
            // with empty text.
            var data: SkillApprovedBean? = null
            try {
                val gson = Gson()
                data = gson.fromJson(
                    String(elem.data),
                    SkillApprovedBean::class.java
                )
            } catch (e: Exception) {

            }
            val container = LayoutInflater.from(ConstantsGlobal.instance).inflate(
                R.layout.skill_approve_custome_message_layout,
                null,
                false
            )

            parent.setCustomContentView(container)
            val contentTv = container.findViewById<TextView>(R.id.content)

            // The tag marks the highlighted span inside the text. For example, content "Set your
            // <price> now" shows "Set your price now" with "price" highlighted. If data is null,
            // both strings are empty.
            val linkText = data?.content?.filterNot { it == '<' || it == '>' } ?: ""
            ViewUtils.setHighlightText(
                contentTv, linkText, extractAngleBracketText(
                    data?.content ?: ""
                ), RR.getColor(R.color.color_FB0046), true
            ) {
                // Runs only when the highlighted span is tapped. It opens the price-editing route
                // with the game and skill ids read from the parsed bean.
                NavigationUtil.routerNavigation(
                    "/skill/edit/price", mutableMapOf<String, Any>(
                        Pair("skill_game_id", data!!.gameId),
                        Pair("skill_id", data!!.skillId)
                    )
                )
            }
        }

        /**
         * Only the first '<' and the first '>' count, so "a <b> <c>" yields just "b".
         */
        private fun extractAngleBracketText(input: String): String {
            val startIndex = input.indexOf("<")
            val endIndex = input.indexOf(">")
            // The substring runs from '<' inclusive to '>' exclusive, so "a <b> c" gives "<b" and
            // then "b". A missing '<', or a '>' before it, gives "" (nothing is highlighted).
            if (startIndex < 0 || endIndex < startIndex) return ""
            val text = input.substring(startIndex, endIndex)
            return text.filterNot { it == '<' }
        }

        /**
         * orderNo is appended to the URL without encoding. A null orderNo becomes the literal text
         * "null" through the string template.
         */
        private fun openOrderWebView(orderNo: String?, isSeller: Boolean) {
            val url =
                if (isSeller) ApiUrls.webUrls.sellerOrderUrl() + "?orderNo=$orderNo"
                else ApiUrls.webUrls.buyerOrderUrl() + "?orderNo=$orderNo"

            NavigationUtil.routerNavigation("/web/view", mutableMapOf<String, Any>(Pair("url", url)))
        }

        //显示订单信息
        private fun showOrderMessage(
            parent: MessageContentHolder,
            info: MessageInfo,
            data: TIMCustomElem
        ) {
            // A parse failure becomes null, and the let block below then draws nothing.
            val orderData = try {
                Gson().fromJson(String(data.data), OrderMessageData::class.java)
            } catch (e: Exception) {
                null
            }

            orderData?.let { order ->
                if (order.imDisplayKind == "DisplayOrder") {
                    val container =
                        LayoutInflater.from(ConstantsGlobal.instance).inflate(R.layout.order_custom_message_layout, null, false)

                    parent.setContentView(container)
                    container.findViewById<TextView>(R.id.gameName).text = order.gameName
                    val coverImg = container.findViewById<ImageView>(R.id.gameCover)
                    coverImg.load(order.gameImgUrl, ImageOption().roundCorner(20))

                    val orderDescription = container.findViewById<TextView>(R.id.description)
                    // The unit price is moneyTotal divided by timeTotal in Float arithmetic. For
                    // example, currencyKind "$", moneyTotal 30, timeTotal 3 and salesUnit "h" give
                    // "$10.0 * 3h". A timeTotal of 0 gives Infinity rather than an exception.
                    orderDescription.text = "${order.currencyKind}${order.moneyTotal!!.toFloat() / order.timeTotal!!.toInt()} * ${order.timeTotal}${order.salesUnit}"
                    val totalMoney = container.findViewById<TextView>(R.id.totalMoney)
                    totalMoney.text = order.currencyKind + order.moneyTotal
                    // The sender of the message sees toNormalMessage, and the other side sees
                    // toPlayerMessage.
                    container.findViewById<TextView>(R.id.orderTip).text = if (info.isSelf) order.toNormalMessage else order.toPlayerMessage

                    val layout = container.findViewById<LinearLayout>(R.id.orderMessage)

                    layout.setOnClickListener {
                        // The user counts as seller only when the stored user uuid equals
                        // sellerUserUuid. Missing user info gives false and opens the buyer page.
                        openOrderWebView(order.orderNo, getUserInfo()?.uuid == order.sellerUserUuid)
                    }

                    if (info.isSelf) {
                        layout.setBackgroundResource(R.drawable.shape_15round_f6f6f6_bg)

                    } else {
                        layout.setBackgroundResource(R.drawable.shape_15round_f6f6f6_bg)

                    }

                    val orderMessageLayout = container.findViewById<View>(R.id.orderMessageLayout)
                    orderMessageLayout.visibility = View.VISIBLE
                    // The card's parent must be a LinearLayout for this cast. Gravity then aligns
                    // own orders to the right and received orders to the left.
                    val llp = orderMessageLayout.layoutParams as LinearLayout.LayoutParams
                    if (info.isSelf) {
                        llp.gravity = Gravity.RIGHT
                    } else {
                        llp.gravity = Gravity.LEFT
                    }
                    orderMessageLayout.layoutParams = llp

                    val detail = container.findViewById<TextView>(R.id.detail)
                    ViewUtils.makeClickable(detail)
                    detail.setOnClickListener {
                        openOrderWebView(order.orderNo, getUserInfo()?.uuid == order.sellerUserUuid)
                    }

                    // The avatar is shown only for received orders. A null profile or an empty
                    // faceUrl leaves the icon without an image.
                    val userIconView = container.findViewById<UserIconView>(R.id.user_icon_view)
                    if (info.isSelf) {
                        userIconView.visibility = View.GONE
                    } else {
                        userIconView.visibility = View.VISIBLE

                        val userProfile = TIMFriendshipManager.getInstance().queryUserProfile(info.fromUser)
                        val urlStr = userProfile?.faceUrl
                        if (!urlStr.isNullOrEmpty()) {
                            userIconView.setIconUrls(listOf(urlStr))
                        }
                    }
                } else {
                    val container =
                        LayoutInflater.from(ConstantsGlobal.instance).inflate(R.layout.order_custom_message_layout, null, false)

                    parent.setContentView(container)
                    val orderTip = container.findViewById<TextView>(R.id.orderTip)
                    // Unlike the card branch, the tip here is chosen by comparing the user with
                    // buyerUserUuid instead of by isSelf.
                    orderTip.text = if (getUserInfo()?.uuid == order.buyerUserUuid) order.toNormalMessage else order.toPlayerMessage
                    val orderMessageLayout = container.findViewById<View>(R.id.orderMessageLayout)
                    // The card body is hidden, so only the tip and the detail link remain visible.
                    orderMessageLayout.visibility = View.GONE
                    val detail = container.findViewById<TextView>(R.id.detail)
                    ViewUtils.makeClickable(detail)
                    detail.setOnClickListener {
                        openOrderWebView(
                            order.orderNo,
                            getUserInfo()?.uuid == order.sellerUserUuid
                        )
                    }
                }
            }
        }
    }
}
