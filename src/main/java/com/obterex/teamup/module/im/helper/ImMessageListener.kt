/*
 * Reacts to IM SDK events: a forced offline or an expired user signature both end in logout, a
 * conversation refresh is forwarded on ConversationBus, and each new one-to-one message is marked
 * read and then routed by its first element. Custom elements are routed by their desc string.
 * Skill approvals and order status changes post OrderRefreshEvent, order changes also parse JSON
 * into OrderMessageData for floating order prompts, and commands go to ImCommandHelper. Most other
 * messages play a sound and queue a floating notification through notifyUser, unless the user is
 * already in that chat or on the message list.
 */
package com.obterex.teamup.module.im.helper

import android.content.Context
import android.net.Uri
import com.obterex.teamup.R
import com.obterex.teamup.base.AppLifecycleTrackUtils
import com.obterex.teamup.enumerate.CustomMesType
import com.obterex.teamup.enumerate.JumpPathFromVoiceRoom
import com.obterex.teamup.module.flutter.MyFlutterActivity
import com.obterex.teamup.module.home.MainActivity
import com.obterex.teamup.module.home.refactor.helper.ABTestHelper
import com.obterex.teamup.module.im.bean.IMCommandEntity
import com.obterex.teamup.module.im.bean.OrderMessageData
import com.obterex.teamup.module.im.chat.ChatActivity
import com.obterex.teamup.utils.logout
import com.obterex.teamup.widget.floattip.BaseTopFloatView
import com.obterex.teamup.widget.floattip.FloatingNotificationView
import com.obterex.teamup.widget.floattip.FloatingNotificationView.Companion.NotificationType
import com.obterex.teamup.widget.floattip.bean.FloatingNotificationBean
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMMessage
import com.obterex.teamup.constants.event.OrderRefreshEvent
import com.obterex.teamup.common.ApiUrls
import com.obterex.teamup.utils.getUserInfo
import com.obterex.teamup.module.home.fragment.ConversationBus
import com.obterex.teamup.constants.event.ConversationRefreshEvent
import com.obterex.teamup.module.imcore.floatview.OrderFloatView
import com.obterex.teamup.module.imcore.config.ImCoreConfigs
import org.greenrobot.eventbus.EventBus
import com.blankj.utilcode.util.ActivityUtils
import com.obterex.teamup.utils.NavigationUtil
import com.blankj.utilcode.util.GsonUtils
import com.obterex.teamup.utils.RR
import com.obterex.teamup.module.im.helper.RingtonePlayer
import com.obterex.teamup.module.im.helper.BaseIMListener
import java.nio.charset.Charset

/**
 * The held context supplies the package name for the ringtone resource URI and is handed to
 * ImCommandHelper for push commands.
 */
class ImMessageListener (private val context: Context) : BaseIMListener() {

    override fun onForceOffline() {
        super.onForceOffline()

        logout()
    }

    /**
     * A null list is ignored, and messages without a conversation or from group or system
     * conversations are skipped. For each message, the read receipt is sent before any handling or
     * notification.
     */
    override fun onNewMessages(msgs: MutableList<TIMMessage>?) {
        // 处理新消息
        msgs?.forEach { msg ->
            val conversation = msg.conversation ?: return@forEach
            if (conversation.type != TIMConversationType.C2C) return@forEach

            markMessageRead(msg)
            handleMessage(msg)
        }
    }

    override fun onUserSigExpired() {
        super.onUserSigExpired()

        logout()
    }

    override fun onRefreshConversation(conversations: MutableList<TIMConversation>?) {
        ConversationBus.getInstance().post(ConversationRefreshEvent())
    }

    /**
     * Only messages whose sender is the push channel are reported as read. ReadReceiptCallback
     * ignores both success and failure.
     */
    private fun markMessageRead(msg: TIMMessage){
        if (ImCoreConfigs.isPushChannel(msg.sender)){
            msg.conversation.setReadMessage(msg, ReadReceiptCallback())
        }
    }

    private fun handleMessage(msg: TIMMessage) {
        // Only element 0 decides the route, and any later elements are never inspected.
        when (msg.getElement(0).type) {
            TIMElemType.Custom -> {
                val ele = msg.getElement(0) as TIMCustomElem
                // desc is compared with the enum constant names, so for example a desc of
                // "SkillApproved" matches the first branch.
                if (ele.desc == CustomMesType.SkillApproved.name) {
                    EventBus.getDefault().post(OrderRefreshEvent())
                } else if (ele.desc == CustomMesType.OrderStatusChange.name) {
                    // The payload bytes are decoded as UTF-8 JSON. The refresh event is posted
                    // after handleOrderMessage returns, even when parsing failed there.
                    val m = String(ele.data, Charset.forName("utf-8"))
                    handleOrderMessage(m)
                    EventBus.getDefault().post(OrderRefreshEvent())
                } else if (ele.desc == CustomMesType.Command.name) { // 处理自定义命令消息
                    // Command messages from any sender other than the push channel are dropped
                    // without a notification.
                    if (ImCoreConfigs.isPushChannel(msg.sender)) {
                        val m = String(ele.data, Charset.forName("utf-8"))
                        handleCommand(m)
                    }
                } else {
                    showMessageNotification(msg)
                }
            }
            // Profile tips produce neither a sound nor a notification.
            TIMElemType.ProfileTips -> {}
            else -> showMessageNotification(msg)
        }
    }

    private fun handleOrderMessage(m: String) {
        // A parse failure is printed and ends the method, so no prompt is shown.
        val orderMessageData = (try {
            GsonUtils.fromJson(m, OrderMessageData::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }) ?: return
        // 显示接单消息提示
        if (orderMessageData.imDisplayKind == "DisplayOrder") {
            // "DisplayOrder" takes priority over the status check below.
            showOrderNotification(orderMessageData)
        } else if (orderMessageData.status == "PlayerConfirm" &&
            getUserInfo()?.uuid != orderMessageData.sellerUserUuid) {
            // PlayerConfirm prompts are shown only to users who are not the seller. A missing A/B
            // value, or any variant other than "B", shows nothing.
            val abTestValue = ABTestHelper.getValue("appMessageNotify") ?: return

            if (abTestValue == "B") {
                ActivityUtils.getTopActivity()?.let {
                    val isBoss = getUserInfo()?.uuid == orderMessageData.sellerUserUuid

                    if (it is ChatActivity) {
                        val curChatId = it.chatId

                        // No prompt is shown while the open chat is with this order's buyer.
                        if (curChatId == orderMessageData.buyerUserUuid) { // im 聊天页面
                            return
                        }
                    }

                    val bean = FloatingNotificationBean(
                        orderMessageData.orderNo ?: "",
                        NotificationType.ORDER,
                        NotificationType.ORDER.title,
                        RR.getString(R.string.notification_order_confirm),
                        NotificationType.ORDER.iconId, isSeller = isBoss
                    )
                    FloatingNotificationView(it, bean) {
                        var orderUrl = if (isBoss) {
                            ApiUrls.sellerOrderUrl()
                        } else {
                            ApiUrls.buyerOrderUrl()
                        }

                        // The order number is appended as a query parameter, for example seller
                        // URL + "?orderNo=123".
                        orderUrl += "?orderNo=${orderMessageData.orderNo}"

                        // Opens the order page in the web view route. Region reset follows
                        // isCnOrder.
                        NavigationUtil.routerNavigation("/web/view", hashMapOf(
                            "url" to orderUrl,
                            "reset_to_cn_region" to orderMessageData.isCnOrder()
                        ))
                    }.addQueue()
                }
            }
        }
    }

    /**
     * Malformed JSON and any exception thrown by the command handler are caught and printed, so
     * one bad command does not stop later messages.
     */
    private fun handleCommand(content: String) {
        try {
            val commandEntity = GsonUtils.fromJson(content, IMCommandEntity::class.java)
            ImCommandHelper.handlePushCommand(context, commandEntity.Command, commandEntity.ExtraData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requires a top activity, and skips the prompt while the top activity is a chat with the
     * buyer. Only the seller, as receiver, is prompted.
     */
    private fun showOrderNotification(orderMessageData: OrderMessageData) {
        //在IM聊天页不显示通知
        val activity = ActivityUtils.getTopActivity() ?: return
        if (activity is ChatActivity) {
            if (activity.chatId == orderMessageData.buyerUserUuid) {
                return
            }
        }
        val user = getUserInfo()
        //自己是接收方，才提示
        if (user?.uuid == orderMessageData.sellerUserUuid) {
            if (ABTestHelper.getValue("appMessageNotify") == "B") {
                val bean = FloatingNotificationBean(
                    id = orderMessageData.orderNo ?: "",
                    type = NotificationType.ORDER,
                    title = NotificationType.ORDER.title,
                    content = RR.getString(R.string.receive_order),
                    iconId = NotificationType.ORDER.iconId,
                )
                // Passing the buyer's uid means a tap on this generic notification opens a chat
                // with the buyer.
                notifyUser(orderMessageData.buyerUserUuid, bean)
                // The return keeps variant "B" from also showing the OrderFloatView below.
                return
            }

            val orderView: BaseTopFloatView = OrderFloatView(activity, orderMessageData.orderNo ?: "", RR.getString(R.string.receive_order), R.mipmap.order_icon) {
                // Inside the Flutter voice room page, the jump is delegated to Flutter with the
                // buyer's userId instead of opening the native chat.
                if (activity is MyFlutterActivity && activity.isVoiceRoomPath()) { // im语音房页面
                    activity.dispatchJump(JumpPathFromVoiceRoom.ImMessage, hashMapOf("userId" to orderMessageData.buyerUserUuid))
                    return@OrderFloatView
                }

                openChat(orderMessageData.buyerUserUuid)
            }

            orderView.addQueue()
        }
    }

    private fun showMessageNotification(msg: TIMMessage) {
        // While the app is in the background, nothing is played or shown.
        if (!AppLifecycleTrackUtils.isAppInForeground()) return

        ActivityUtils.getTopActivity().apply {
                val remoteUserId = msg.conversation.peer
                // Own messages, and messages for the chat already open with that peer, get neither
                // sound nor notification.
                if (!msg.isSelf && !ChatActivity.isChatting(this, remoteUserId)) {
                    // 播放消息提醒音
                    RingtonePlayer(
                        context,
                        Uri.parse("android.resource://${context.packageName}/${R.raw.bg_msg_received_1}")
                    ).play(isVibrate = true, autoRelease = true)

                    // True only when the main screen's current tab is "message".
                    val isImListInMainActivity = { ->
                        this is MainActivity && this.getCurrentTab() == "message"
                    }
                    // 在当前聊天页不需要Float
                    if (this is ChatActivity || isImListInMainActivity()) {
                        // The sound has already played at this point. Only the floating view is
                        // suppressed on any chat page or the message list.
                        return
                    }

                    // 语音通话消息不显示浮窗
                    if (ImCommandHelper.getNotificationType(msg) == NotificationType.AUDIO_CALL) {
                        // Audio call messages still ring here but get no floating view.
                        return
                    }

                    val title = msg.senderNickname
                    val messageId = msg.msgId ?: ""
                    val message = ImCommandHelper.getMessageSummary(msg)
                    val avatar = msg.senderFaceUrl
                    // The id falls back to "" when msgId is null. The type comes from the same
                    // classifier used for the audio call check.
                    val imChatBean = FloatingNotificationBean(
                        id = messageId, type = ImCommandHelper.getNotificationType(msg),
                        title = title, content = message, iconUrl = avatar, isChatMessage = true,
                    )
                    // The peer id is passed so that a tap opens the chat with the sender.
                    notifyUser(remoteUserId, imChatBean)
                }
        }
    }

    /** 上报已读消息回调 */
    class ReadReceiptCallback : TIMCallBack {
        override fun onSuccess() {
        }
        /**
         * Read-report failures are ignored and do not affect message handling.
         */
        override fun onError(code: Int, desc: String?) {
        }
    }
}
