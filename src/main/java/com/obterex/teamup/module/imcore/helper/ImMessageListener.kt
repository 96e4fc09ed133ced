/*
 * Handles Tencent IM (V2TIM) events once register has been called. One-to-one messages from other
 * users go from onRecvNewMessage through an optional unread-count clear into handleMessage.
 * handleMessage routes custom payloads by their extension string, and everything else gets an
 * in-app beep and a floating banner. Audio-call signaling payloads are dropped before routing,
 * order status changes can become order banners, and command payloads are parsed and passed to
 * ImCommandHelper with the current activity. The object keeps shared state in registered and
 * appContext, so register must run before any message arrives, because tipNewMessage reads
 * appContext.
 */
package com.obterex.teamup.module.imcore.helper

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.blankj.utilcode.util.GsonUtils
import com.obterex.teamup.base.AppLifecycleTrackUtils
import com.obterex.teamup.constants.ConstantsEventBus
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.library.R
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.flutter.FlutterRouter
import com.obterex.teamup.module.home.MainActivity
import com.obterex.teamup.module.home.refactor.helper.ABTestHelper
import com.obterex.teamup.module.imcore.bean.IMCommandEntity
import com.obterex.teamup.module.imcore.bean.OrderMessageData
import com.obterex.teamup.module.imcore.bean.VoiceCallSignal
import com.obterex.teamup.module.imcore.config.ImCoreConfigs
import com.obterex.teamup.module.imcore.floatview.OrderFloatView
import com.obterex.teamup.module.imcore.voice.bridge.VoiceCallFlutterBridge
import com.obterex.teamup.module.imcore.voice.trtc.TrtcAudioCallCoordinator
import com.obterex.teamup.module.imcore.voice.trtc.VoiceCallCalleeInvitePolicy
import com.obterex.teamup.utils.ActivityManager
import com.obterex.teamup.utils.BeepAndVibrateManager
import com.obterex.teamup.utils.FlutterReplacementHelper
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.gotoLoginActivity
import com.obterex.teamup.widget.floattip.FloatingNotificationView
import com.obterex.teamup.widget.floattip.bean.FloatingNotificationBean
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMCustomElem
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKListener
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.HashMap
import kotlin.text.Charsets

/**
 * V2TIM 会话消息监听：解析业务消息、展示浮层通知、跳过音频通话 Custom 信令等。
 */
object ImMessageListener {

    private const val TAG = "ImMessageListener"

    /**
     * Set only after both listeners are added, so repeated register or unregister calls return
     * early without touching the SDK again.
     */
    private var registered = false
    /**
     * Application context captured in register and read by tipNewMessage to build the beep sound
     * URI; being lateinit, reading it before register throws UninitializedPropertyAccessException.
     */
    private lateinit var appContext: Context

    /**
     * Receives every new message from the SDK and lets through only messages from other users that
     * are not group messages.
     */
    private val advancedListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            if (msg == null) {
                return
            }
            if (msg.isSelf) {
                return
            }
            // A non-empty groupID means a group message, so only one-to-one (C2C) messages
            // continue.
            if (!msg.groupID.isNullOrEmpty()) {
                return
            }
            // Runs before handleMessage for every accepted message, but it returns at once unless
            // the sender is a push channel.
            markPushChannelReadIfNeeded(msg)
            handleMessage(msg)
        }
    }

    private val sdkListener = object : V2TIMSDKListener() {
        // Being kicked offline and having an expired user signature both end in the same login
        // redirect.
        override fun onKickedOffline() {
            gotoLoginActivity()
        }

        override fun onUserSigExpired() {
            gotoLoginActivity()
        }
    }

    /**
     * Builds the banner body from the element type. A text "hi" gives "hi", and a custom element
     * with extension "gift" gives the gift string formatted with the sender's nickname. Any other
     * non-empty extension becomes the text itself, and unknown types give "". msgContent starts
     * empty, so each += acts as a plain assignment.
     */
    private fun getContent(msg: V2TIMMessage): String {
        var msgContent = ""
        when (msg.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                // A custom message without a custom element yields an empty body rather than
                // falling through to other cases.
                val customElem = msg.customElem ?: return ""
                val ext = v2CustomExtensionToString(customElem)
                when (ext) {
                    "comment" -> {
                        msgContent += RR.getString(R.string.push_comment)
                    }
                    "gift" -> {
                        msgContent = RR.getString(
                            R.string.conversation_received_gift_push,
                            msg.nickName ?: ""
                        )
                    }
                    else -> {
                        if (ext.isNotEmpty()) {
                            msgContent += ext
                        }
                    }
                }
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                msgContent += msg.textElem?.text ?: ""
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> {
                // The format resource gets an empty argument, so only its fixed label appears.
                msgContent += RR.getString(com.obterex.teamup.R.string.format_voice, "")
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO -> {
                msgContent += RR.getString(com.obterex.teamup.R.string.format_video, "")
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_FILE -> {
                msgContent += RR.getString(com.obterex.teamup.R.string.format_file, "")
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION -> {
                // With desc "Park" this gives "[location]Park", and with a null desc it gives just
                // "[location]".
                msgContent += "[location]${msg.locationElem?.desc ?: ""}"
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_FACE -> {
                msgContent += "[emoji]"
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                msgContent += RR.getString(com.obterex.teamup.R.string.format_picture, "")
            }
            else -> {
                // group tip etc. — keep empty
            }
        }
        return msgContent
    }

    /**
     * Only a custom element whose data parses as a VoiceCallSignal with messageType "AudioCall"
     * yields AUDIO_CALL. Non-custom messages, missing data, parse failures and any other
     * messageType all give IM_MESSAGE.
     */
    private fun getCustomMessageType(msg: V2TIMMessage): FloatingNotificationView.Companion.NotificationType {
        if (msg.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return FloatingNotificationView.Companion.NotificationType.IM_MESSAGE
        }
        val customElem = msg.customElem ?: return FloatingNotificationView.Companion.NotificationType.IM_MESSAGE
        return try {
            val json = v2CustomDataToString(customElem) ?: return FloatingNotificationView.Companion.NotificationType.IM_MESSAGE
            val voiceCallSignal = GsonUtils.fromJson(json, VoiceCallSignal::class.java)
            when (voiceCallSignal?.messageType) {
                "AudioCall" -> FloatingNotificationView.Companion.NotificationType.AUDIO_CALL
                else -> FloatingNotificationView.Companion.NotificationType.IM_MESSAGE
            }
        } catch (e: Exception) {
            FloatingNotificationView.Companion.NotificationType.IM_MESSAGE
        }
    }

    /**
     * Custom messages are dispatched on their extension string, used as a business ID, while every
     * other element type goes straight to the generic new-message tip.
     */
    private fun handleMessage(msg: V2TIMMessage) {
        when (msg.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                val customElem = msg.customElem ?: return
                val body = v2CustomDataToString(customElem) ?: return
                // Audio-call signaling is handled elsewhere, so it returns here without any beep,
                // banner or red-dot update.
                if (TrtcAudioCallCoordinator.isAudioCallSignalingPayload(body)) {
                    return
                }
                val businessID = v2CustomExtensionToString(customElem)
                when (businessID) {
                    "OrderStatusChange" -> {
                        handleOrderMessage(body)
                        // Posted after handleOrderMessage returns, and that method catches its own
                        // exceptions, so the red-dot refresh happens whether or not a banner was
                        // shown.
                        EventBus.getDefault().post(ConstantsEventBus.UpdateRedMessage())
                    }
                    "Command" -> {
                        handleSignaling(body)
                    }
                    "SkillApproved" -> {
                        // Skill approvals only refresh the red dot and show nothing.
                        EventBus.getDefault().post(ConstantsEventBus.UpdateRedMessage())
                    }
                    else -> {
                        // Unknown business IDs, including the empty string from a missing
                        // extension, are treated as ordinary chat messages.
                        tipNewMessage(msg)
                    }
                }
            }
            else -> {
                tipNewMessage(msg)
            }
        }
    }

    /**
     * Order payloads take one of two paths: imDisplayKind "DisplayOrder" gives a new-order banner,
     * and status "PlayerConfirm" gives a confirmation banner. Any other combination, and any parse
     * or view exception, shows nothing.
     */
    private fun handleOrderMessage(data: String) {
        try {
            val orderData = GsonUtil.json2bean(data, OrderMessageData::class.java)
            if (orderData.imDisplayKind == "DisplayOrder") {
                showOrderNotification(orderData)
            } else if (orderData.status == "PlayerConfirm") {
                // The confirmation banner is only considered when the current user's uuid differs
                // from the seller's.
                if (ConstantsGlobal.userInfo?.uuid != orderData.sellerUserUuid) {
                    // Only the "B" variant of the appMessageNotify experiment shows this banner;
                    // every other value shows nothing.
                    if (ABTestHelper.getABTestValue("appMessageNotify") == "B") {
                        val activity = ActivityManager.currentActivity ?: return
                        val isMasterOrder = ConstantsGlobal.userInfo?.uuid == orderData.sellerUserUuid
                        // Suppressed while the user is already in the C2C chat with the seller.
                        if (VoiceCallCalleeInvitePolicy.isViewingSameC2CChat(orderData.sellerUserUuid)) {
                            return
                        }
                        // Queued through addQueue on the current activity; the click opens the
                        // order detail web page.
                        FloatingNotificationView(
                            activity,
                            FloatingNotificationBean(
                                id = orderData.orderNo ?: "",
                                type = FloatingNotificationView.Companion.NotificationType.ORDER,
                                title = FloatingNotificationView.Companion.NotificationType.ORDER.title,
                                content = RR.getString(com.obterex.teamup.R.string.notification_order_confirm),
                                iconId = FloatingNotificationView.Companion.NotificationType.ORDER.iconId,
                                isSeller = isMasterOrder
                            ),
                            onClick = {
                                NavigationUtil.routerNavigation(
                                    "/web/view",
                                    hashMapOf<String, Any>(
                                        "url" to (if (isMasterOrder) {
                                            // For orderNo "A1" this is master_order_detail_url
                                            // followed by "?orderNo=A1"; the normal URL below is
                                            // built the same way.
                                            ConstantsNet.master_order_detail_url + "?orderNo=" + orderData.orderNo
                                        } else {
                                            ConstantsNet.normal_order_detail_url + "?orderNo=" + orderData.orderNo
                                        }),
                                        "reset_to_cn_region" to orderData.isCnOrder()
                                    )
                                )
                            }
                        ).addQueue()
                    }
                }
            }
            // else: not showing notification
        } catch (e: Exception) {
            // not showing notification
        }
    }

    /**
     * First tries typed parsing into IMCommandEntity. Any exception falls back to manual
     * JSONObject parsing, which accepts "Command" or "command" and takes extras from "ExtraData"
     * or "Params". For {"command":"x","Params":{"a":1}} the fallback calls handleCommand(activity,
     * "x", {a=1}). With no current activity, the typed path does nothing and does not fall back.
     */
    private fun handleSignaling(json: String) {
        try {
            val commandEntity = GsonUtil.json2bean(json, IMCommandEntity::class.java)
            ActivityManager.currentActivity?.let { activity ->
                ImCommandHelper.handleCommand(
                    activity,
                    commandEntity.Command,
                    commandEntity.ExtraData
                )
            }
        } catch (e: Exception) {
            try {
                val jo = JSONObject(json)
                // optString returns "" for a missing key, which is why the lowercase key is tried
                // next.
                var command = jo.optString("Command")
                if (command.isEmpty()) {
                    command = jo.optString("command")
                }
                if (command.isEmpty()) {
                    // Thrown only to leave through the empty outer catch, so a payload without a
                    // command is dropped silently.
                    throw IllegalArgumentException("no command")
                }
                val extra = when {
                    // ExtraData takes priority; if it exists but is not an object, extras are null
                    // even when Params holds an object.
                    jo.has("ExtraData") -> if (jo.optJSONObject("ExtraData") != null) jsonObjToMap(jo.getJSONObject("ExtraData")) else null
                    jo.has("Params") -> if (jo.optJSONObject("Params") != null) jsonObjToMap(jo.getJSONObject("Params")) else null
                    else -> null
                }
                ActivityManager.currentActivity?.let { activity ->
                    ImCommandHelper.handleCommand(activity, command, extra)
                }
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Copies keys recursively, so {"a":{"b":2}} becomes {a={b=2}}; JSONArray values and
     * JSONObject.NULL are stored unchanged.
     */
    private fun jsonObjToMap(json: JSONObject): Map<String, Any?> {
        val jsonMap: MutableMap<String, Any?> = HashMap()
        val it = json.keys()
        while (it.hasNext()) {
            val key = it.next()
            var value = json.opt(key)
            if (value is JSONObject) {
                value = jsonObjToMap(value)
            }
            jsonMap[key] = value
        }
        return jsonMap
    }

    /**
     * Does nothing without a current activity, and an empty or null peer id shows the join-failure
     * toast instead of opening the chat.
     */
    private fun jumpToIm(buyerUserUuid: String?) {
        val curActivity = ActivityManager.currentActivity ?: return
        if (buyerUserUuid.isNullOrEmpty()) {
            ToastUtil.showToast(RR.getString(com.obterex.teamup.R.string.join_chat_fail))
            return
        }
        FlutterRouter.openChatPage(
            curActivity,
            buyerUserUuid
        )
    }

    /**
     * For a push-channel sender with userID "u1", clears unread counts of conversation "c2c_u1" up
     * to this message's timestamp, passing 0 as the sequence. The callback ignores both success
     * and failure.
     */
    private fun markPushChannelReadIfNeeded(msg: V2TIMMessage) {
        val sender = msg.sender ?: return
        if (!ImCoreConfigs.isPushChannel(sender)) {
            return
        }
        val peerId = msg.userID ?: return
        val conversationID = "c2c_$peerId"
        val timestamp = msg.timestamp
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(
            conversationID,
            timestamp,
            0L,
            object : V2TIMCallback {
                // the result is ignored
                override fun onSuccess() {
                }

                override fun onError(code: Int, desc: String?) {
                }
            }
        )
    }

    /**
     * Skipped on the voice room page. A click on an AUDIO_CALL banner tells the Flutter bridge a
     * call entry is pending, and any other type opens the chat with userId.
     */
    private fun showMessageNotification(userId: String?, floatingNotificationBean: FloatingNotificationBean) {
        val curActivity = ActivityManager.currentActivity ?: return
        if (FlutterReplacementHelper.isVoiceRoomPage(curActivity)) {
            return
        }
        FloatingNotificationView(
            curActivity,
            floatingNotificationBean,
            onClick = {
                when (floatingNotificationBean.type) {
                    FloatingNotificationView.Companion.NotificationType.AUDIO_CALL -> {
                        VoiceCallFlutterBridge.notifyCallEntryPending(curActivity)
                    }
                    else -> {
                        jumpToIm(userId)
                    }
                }
            }
        ).addQueue()
    }

    /**
     * Checks run in order: no banner while the buyer's chat is open, and none unless the current
     * user is the seller. The "B" experiment variant then uses the generic floating banner, which
     * also skips voice room pages; every other variant uses OrderFloatView.
     */
    private fun showOrderNotification(order: OrderMessageData) {
        val curActivity = ActivityManager.currentActivity ?: return
        if (VoiceCallCalleeInvitePolicy.isViewingSameC2CChat(order.buyerUserUuid)) {
            return
        }
        if (ConstantsGlobal.userInfo?.uuid != order.sellerUserUuid) {
            return
        }

        if (ABTestHelper.getABTestValue("appMessageNotify") == "B") {
            showMessageNotification(
                order.buyerUserUuid,
                FloatingNotificationBean(
                    id = order.orderNo ?: "",
                    type = FloatingNotificationView.Companion.NotificationType.ORDER,
                    title = FloatingNotificationView.Companion.NotificationType.ORDER.title,
                    content = RR.getString(com.obterex.teamup.R.string.receive_order),
                    iconId = FloatingNotificationView.Companion.NotificationType.ORDER.iconId
                )
            )
        } else {
            // Queued through addQueue; a click opens the buyer's chat.
            OrderFloatView(
                curActivity,
                order.orderNo ?: "",
                RR.getString(com.obterex.teamup.R.string.receive_order),
                com.obterex.teamup.R.mipmap.order_icon,
                onClick = {
                    if (FlutterReplacementHelper.isVoiceRoomPage(curActivity)) {
                        jumpToIm(order.buyerUserUuid)
                    } else {
                        jumpToIm(order.buyerUserUuid)
                    }
                }
            )
                .also {
                    it.addQueue()
                }
        }
    }

    /**
     * Needs the app to be visible, a peer id, and the user not viewing that peer's chat. The beep
     * and vibration then play before the tab check, so a message arriving while MainActivity shows
     * the "message" tab still beeps but gets no banner.
     */
    private fun tipNewMessage(msg: V2TIMMessage) {
        if (!AppLifecycleTrackUtils.isAppVisible()) {
            return
        }
        val curActivity = ActivityManager.currentActivity
        val peerId = msg.userID ?: return
        if (msg.isSelf || VoiceCallCalleeInvitePolicy.isViewingSameC2CChat(peerId)) {
            return
        }
        BeepAndVibrateManager(
            appContext,
            Uri.parse("android.resource://${appContext.packageName}/${com.obterex.teamup.R.raw.im}")
        ).playBeepSoundAndVibrate(true, true)
        // A null current activity also passes this check, and the banner step then returns on its
        // own.
        if (curActivity !is MainActivity || curActivity.getCurrentTab() != "message") {
            val messageType = getCustomMessageType(msg)
            // Audio-call messages get the beep but no chat banner.
            if (messageType == FloatingNotificationView.Companion.NotificationType.AUDIO_CALL) {
                return
            }
            showMessageNotification(
                peerId,
                FloatingNotificationBean(
                    id = msg.msgID ?: "",
                    type = messageType,
                    title = msg.nickName,
                    content = getContent(msg),
                    iconUrl = msg.faceUrl
                )
            )
        }
    }

    /**
     * Returns null when the element has no data, which makes handleMessage and
     * getCustomMessageType take their fallback paths.
     */
    private fun v2CustomDataToString(elem: V2TIMCustomElem): String? {
        val data = elem.data ?: return null
        return runCatching { String(data, Charsets.UTF_8) }.getOrNull()
    }

    /**
     * Returns "" when there is no extension or decoding fails, so callers never see null.
     */
    private fun v2CustomExtensionToString(elem: V2TIMCustomElem): String {
        val ext = elem.extension ?: return ""
        return runCatching { String(ext, Charsets.UTF_8) }.getOrDefault("")
    }

    /**
     * 注册 V2TIM 高级消息监听与 IMSDK 状态监听；重复调用无副作用。
     */
    fun register(context: Context) {
        // Captures the context and adds both listeners only on the first call, or the first call
        // after unregister.
        if (registered) return
        appContext = context.applicationContext
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedListener)
        V2TIMManager.getInstance().addIMSDKListener(sdkListener)
        registered = true
    }

    /**
     * Removes both listeners and clears the flag; appContext stays set and is replaced on the next
     * register.
     */
    fun unregister() {
        if (!registered) return
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedListener)
        V2TIMManager.getInstance().removeIMSDKListener(sdkListener)
        registered = false
    }
}
