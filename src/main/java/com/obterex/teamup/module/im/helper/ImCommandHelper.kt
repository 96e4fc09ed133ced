/*
 * Turns IM push commands and IM messages into on-screen notices and navigation. handlePushCommand
 * switches on the command string. Some commands become floating banners or dialogs over the top
 * activity, and others are posted as HomeEvent values on FunEventBus channels for other screens to
 * handle. Each display path first takes the top activity from ActivityUtils and returns if there
 * is none. It then picks the floating view when the "appMessageNotify" A/B group is "B" and
 * another view otherwise, queuing it with addQueue; clicks open a one-to-one chat or the quick
 * order tab, or go through dispatchJump when a Flutter voice room is showing. Two more functions
 * build a text summary of a TIMMessage and choose its notification type.
 */
package com.obterex.teamup.module.im.helper

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.obterex.teamup.R
import com.obterex.teamup.enumerate.FeatureSwitchStatus
import com.obterex.teamup.enumerate.JumpPathFromVoiceRoom
import com.obterex.teamup.library.im.modules.chat.base.ChatInfo
import com.obterex.teamup.module.im.bean.VoiceCallBean
import com.obterex.teamup.module.flutter.MyFlutterActivity
import com.obterex.teamup.module.home.MainActivity
import com.obterex.teamup.module.home.bean.Config
import com.obterex.teamup.module.home.bean.SwitchTab
import com.obterex.teamup.module.home.refactor.helper.ABTestHelper
import com.obterex.teamup.module.im.voice.call.VoiceCallChatActivity
import com.obterex.teamup.module.im.voice.model.UserModel
import com.obterex.teamup.module.quickorder.bean.QuickOrderDetail
import com.obterex.teamup.module.webview.activity.WebViewJsBridgeCommonActivity
import com.obterex.teamup.widget.floattip.FloatingNotificationGiftView
import com.obterex.teamup.widget.floattip.FloatingNotificationView
import com.obterex.teamup.widget.floattip.bean.FloatingNotificationBean
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMLocationElem
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMTextElem
import com.obterex.teamup.widget.floattip.BossRecommendFloatView as BossRecommendDialog
import com.obterex.teamup.module.im.helper.BannerNoticeBean
import com.obterex.teamup.module.im.helper.UserSession
import com.obterex.teamup.module.home.fragment.ConversationBus
import com.obterex.teamup.constants.event.ConversationRefreshEvent
import com.obterex.teamup.module.im.helper.GenderUtils
import com.obterex.teamup.module.common.NewScoreGuideDialog as ReviewGuideDialog
import com.obterex.teamup.module.imcore.floatview.OrderFloatView
import com.obterex.teamup.module.imcore.floatview.QuickOrderGrabFloatView as QuickOrderGrabDialog
import com.obterex.teamup.utils.SharePreferenceUtil
import com.blankj.utilcode.util.ActivityUtils
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.HomeEvent

/**
 * Holds no state of its own: each call reads the top activity, the A/B group and the stored config
 * at the moment it runs, so the result follows whatever screen is on top then.
 */
object ImCommandHelper {
    /**
     * A command not listed in the when has no effect. userInfo is the push payload, and a null map
     * is passed on to the handlers, which each decide how to treat it.
     */
    fun handlePushCommand(
        context: Context,
        command: String,
        userInfo: Map<String, Any?>?,
    ) {
        when (command) {
            "NewSignUpUserAlarmToPlayer" -> {
                showBossRecommendView(context, userInfo)
            }
            "RedPacketBannerNotice" -> {
                // The payload map is turned into JSON and parsed back with Gson, so its fields can
                // be read by name; both banner commands use this round trip to get a typed object
                // from a loose map.
                val jsonObj = GsonUtils.fromJson<UserSession>(
                    GsonUtils.toJson(userInfo),
                    UserSession::class.java
                )
                // This banner is fixed as not clickable and not dismissible, with empty subtitle,
                // description and button text, unlike BannerNotice below, which takes those from
                // the payload.
                showGiftNotifyMessageNotification(
                    jsonObj.uuid,
                    FloatingNotificationBean(
                        jsonObj.userId.orEmpty(),
                        FloatingNotificationView.Companion.NotificationType.IM_MESSAGE,
                        jsonObj.title,
                        "",
                        iconUrl = jsonObj.iconUrl,
                        description = "",
                        isGiftNotify = true,
                        isClickable = false,
                        isDismissible = false,
                        uuid = jsonObj.uuid,
                        bannerSubTitle = "",
                        bannerButtonText = ""
                    )
                )
            }
            "QuickMatchGrabbed" -> {
                // Both quick match commands go to the quick order channel with their payload. The
                // boss notice uses the separate find-boss fields on its own channel.
                FunEventBus.quickOrderCommand()
                    .post(HomeEvent(quickOrderCommand = command, quickOrderParams = userInfo))
            }
            "GuideAppScore" -> {
                showReviewGuide(userInfo)
            }
            "QuickMatchAlarmToGrab" -> {
                FunEventBus.quickOrderCommand()
                    .post(HomeEvent(quickOrderCommand = command, quickOrderParams = userInfo))
            }
            "FIND_BOSS_NOTICE" -> {
                // FIND_BOSS_NOTICE posts on the findBoss channel with findBoss and findBossParams
                // rather than the quick order fields.
                FunEventBus.findBoss()
                    .post(HomeEvent(findBoss = command, findBossParams = userInfo))
            }
            "BannerNotice" -> {
                val jsonObj = GsonUtils.fromJson<BannerNoticeBean>(
                    GsonUtils.toJson(userInfo),
                    BannerNoticeBean::class.java
                )
                // isGiftNotify is set to true here as well, because
                // showGiftNotifyMessageNotification drops any bean without it.
                showGiftNotifyMessageNotification(
                    jsonObj.uuid,
                    FloatingNotificationBean(
                        jsonObj.userId.orEmpty(),
                        FloatingNotificationView.Companion.NotificationType.IM_MESSAGE,
                        jsonObj.title,
                        "",
                        iconUrl = jsonObj.iconUrl,
                        isDismissible = jsonObj.isDismissible,
                        isClickable = jsonObj.isClickable,
                        description = jsonObj.description,
                        isGiftNotify = true,
                        uuid = jsonObj.uuid,
                        bannerSubTitle = jsonObj.subtitle.orEmpty(),
                        bannerButtonText = jsonObj.buttonText,
                    )
                )
            }
            "FollowMoment" -> {
                // The moment refresh carries only the count 1 and no payload.
                FunEventBus.followMoment()
                    .post(HomeEvent(newFollowMoment = 1))
            }
        }
    }

    private fun openChat(userId: String) {
        // ChatInfo carries the C2C conversation type and the peer id, and the router receives it
        // under the key "chat_info".
        NavigationUtil.routerNavigation("/im/chat", mutableMapOf("chat_info" to ChatInfo().apply {
            type = TIMConversationType.C2C
            id = userId
        }))
    }

    private fun openQuickOrderHome() {
        // SwitchTab("quick_order") is passed under "switch_tab" so the main screen opens on its
        // quick order tab.
        NavigationUtil.routerNavigation(
            "/home/main",
            hashMapOf("switch_tab" to SwitchTab("quick_order"))
        )
    }

    /**
     * Expects the payload to hold sex, gameName and userUuid as strings; the casts carry no null
     * check, so a payload lacking one of them throws here before anything is shown.
     */
    private fun showBossRecommendView(context: Context, userInfo: Map<String, Any?>?) {
        val topActivityPair = ActivityUtils.getTopActivity() ?: return
        val sex = GenderUtils.getSexLabel((userInfo?.get("sex") as String))
        val gameName = userInfo?.get("gameName") as String
        // userUuid serves as the user id for both the notice and the chat its click opens.
        val userId = userInfo?.get("userUuid") as String

        // The sex label fills both the first and third slots of the template; an empty gameName
        // falls back to the R.string.game text in the second slot.
        val content = context.getString(
            R.string.want_to_play_game_contact_him,
            sex,
            gameName.ifEmpty { context.getString(R.string.game) },
            sex
        )

        // Group "B" gets FloatingNotificationView; any other group, including none, gets
        // BossRecommendDialog.
        val abMessageNotifyGroup = ABTestHelper.getGroup("appMessageNotify")
        if (abMessageNotifyGroup == "B") {
            FloatingNotificationView(
                topActivityPair,
                FloatingNotificationBean(
                    userId,
                    FloatingNotificationView.Companion.NotificationType.BOSS_RECOMMEND,
                    FloatingNotificationView.Companion.NotificationType.BOSS_RECOMMEND.title,
                    content,
                    iconUrl = (userInfo?.get("userAvatarUrl") as String?).orEmpty(),
                )
            ) {
                openChat(userId)
            }.addQueue()
        } else {
            BossRecommendDialog(
                topActivityPair, content, userInfo?.get("userAvatarUrl") as String?,
                userId
            ) {
                // When a Flutter activity is showing a voice room, the jump is dispatched to it
                // with the user id instead of going through the router, so navigation stays inside
                // that screen.
                if (topActivityPair is MyFlutterActivity && topActivityPair.isVoiceRoomPath()) {
                    topActivityPair.dispatchJump(
                        JumpPathFromVoiceRoom.BossRecommend, hashMapOf(
                            "userId" to userId
                        )
                    )
                } else {
                    openChat(userId)
                }
            }.addQueue()
        }
    }

    /**
     * Shows the review guide only if the stored A/B config turns it on.
     */
    private fun showReviewGuide(userInfo: Map<String, Any?>?) {
        val topActivityPair = ActivityUtils.getTopActivity() ?: return
        // The config is read from the "ab_config" preference; if it is missing or fails to parse,
        // abConfig is null, reviewGuide compares as null and the next line returns.
        val abConfig = GsonUtils.fromJson<Config>(
            SharePreferenceUtil.getStringData("ab_config"), Config::class.java
        )
        if (abConfig?.reviewGuide != FeatureSwitchStatus.Open.value) return
        // An operatorKind of "Normal" shows the dialog over any top activity; every other value,
        // including a null payload, shows it only when MainActivity is on top.
        if (userInfo?.get("operatorKind") == "Normal") {
            ReviewGuideDialog(topActivityPair).show()
        } else {
            if (topActivityPair is MainActivity) {
                ReviewGuideDialog(topActivityPair).show()
            }
        }
    }

    /**
     * Prompts the user to grab a quick order, unless the quick order web page is already open.
     */
    private fun showQuickOrderTip(userInfo: Map<String, Any?>?) {
        val topActivityPair: Activity = ActivityUtils.getTopActivity() ?: return
        if (topActivityPair is WebViewJsBridgeCommonActivity && topActivityPair.checkPath("quick-order")) {
            // 当前已经打开快速下单页面，不再显示
            return
        }
        // Without a payload the default text and an empty uuid are used; with one, the payload is
        // parsed as a QuickOrderDetail and its getPlayerPushTip result is filled into the
        // formatted text.
        var tips = RR.getString(R.string.quick_match_alarm_to_grab_default)
        var uuid = ""
        if (!userInfo.isNullOrEmpty()) {
            val jsonObj = GsonUtils.fromJson<QuickOrderDetail>(
                GsonUtils.toJson(userInfo),
                QuickOrderDetail::class.java
            )
            tips = RR.getString(R.string.quick_match_alarm_to_grab, jsonObj.getPlayerPushTip())
            uuid = jsonObj.uuid
        }
        val abMessageNotifyGroup = ABTestHelper.getGroup("appMessageNotify")
        if (abMessageNotifyGroup == "B") {
            // The bean uses the order uuid as its id, together with the title and icon of the
            // QUICK_ORDER_TIP type.
            FloatingNotificationView(
                topActivityPair,
                FloatingNotificationBean(
                    uuid,
                    FloatingNotificationView.Companion.NotificationType.QUICK_ORDER_TIP,
                    FloatingNotificationView.Companion.NotificationType.QUICK_ORDER_TIP.title,
                    tips,
                    FloatingNotificationView.Companion.NotificationType.QUICK_ORDER_TIP.iconId
                )
            ) {
                openQuickOrderHome()
            }.addQueue()
        } else {
            // OrderFloatView gets the same uuid and text, and its click follows the same voice
            // room rule as the boss notice.
            OrderFloatView(topActivityPair, uuid, tips) {
                if (topActivityPair is MyFlutterActivity && topActivityPair.isVoiceRoomPath()) {
                    topActivityPair.dispatchJump(JumpPathFromVoiceRoom.QuickOrderTip)
                } else {
                    openQuickOrderHome()
                }
            }.addQueue()
        }
    }

    /**
     * Tells the user that a quick order was grabbed, naming the player when the payload has one.
     */
    private fun showQuickOrderGrabbedTip(userInfo: Map<String, Any?>?) {
        val topActivityPair: Activity = ActivityUtils.getTopActivity() ?: return
        if (topActivityPair is WebViewJsBridgeCommonActivity && topActivityPair.checkPath("quick-order")) {
            // 当前已经打开快速下单页面，不再显示
            return
        }
        var tips = RR.getString(R.string.quick_match_grabbed_tip_default)
        // A missing or null playerName becomes "", which keeps the default text.
        val playerName = userInfo?.get("playerName") as String? ?: ""
        if (playerName.isNotEmpty())
        // 如果有playerName则显示有部分文案
            tips = RR.getString(R.string.quick_match_grabbed_tip)
        val abMessageNotifyGroup = ABTestHelper.getGroup("appMessageNotify")
        // In group B the name is put before the text, so playerName "P1" gives "P1" followed by
        // the quick_match_grabbed_tip string; the dialog branch passes name and text separately.
        if (abMessageNotifyGroup == "B") {
            FloatingNotificationView(
                topActivityPair,
                FloatingNotificationBean(
                    playerName,
                    FloatingNotificationView.Companion.NotificationType.QUICK_ORDER_GRABBED,
                    FloatingNotificationView.Companion.NotificationType.QUICK_ORDER_GRABBED.title,
                    if (playerName.isNotEmpty()) playerName + tips else tips,
                    FloatingNotificationView.Companion.NotificationType.QUICK_ORDER_GRABBED.iconId
                )
            ) {
                openQuickOrderHome()
            }.addQueue()
        } else {
            QuickOrderGrabDialog(
                topActivityPair,
                RR.getString(R.string.quick_match_grab_title),
                playerName,
                tips
            ) {
                if (topActivityPair is MyFlutterActivity && topActivityPair.isVoiceRoomPath()) {
                    topActivityPair.dispatchJump(
                        JumpPathFromVoiceRoom.QuickOrderGrab
                    )
                } else {
                    openQuickOrderHome()
                }
            }.addQueue()
        }
    }

    /**
     * Shows a gift-style banner only when MainActivity is on top with its "feed" or "home" tab
     * selected and the bean is marked isGiftNotify; otherwise it returns without showing anything.
     */
    private fun showGiftNotifyMessageNotification(
        targetUserId: String, bean: FloatingNotificationBean
    ) {
        val activity = ActivityUtils.getTopActivity() ?: return
        // 仅在首页的 feed 或 home 标签下显示
        val isActivityBottomTab = activity is MainActivity &&
            (activity.getCurrentTab() == "feed" || activity.getCurrentTab() == "home")
        if (!bean.isGiftNotify || !isActivityBottomTab) return
        // targetUserId is the id the click acts on; both callers in handlePushCommand pass the
        // payload uuid here, while the bean id comes from userId.
        FloatingNotificationGiftView(activity, bean) {
            // Both callers build IM_MESSAGE beans, so a banner from handlePushCommand always opens
            // the chat; the voice call route runs only for beans of type AUDIO_CALL.
            if (bean.type == FloatingNotificationView.Companion.NotificationType.AUDIO_CALL) {
                //语音通话类型的卡片，点击时打开 VoiceCallChatActivity
                VoiceCallChatActivity.routeToCallerChat(UserModel().apply {
                    userId = targetUserId
                    userName = bean.title
                    userAvatar = bean.iconUrl
                })
            } else {
                openChat(targetUserId)
            }
        }.addQueue()
    }

    // 获取消息摘要
    fun getMessageSummary(msg: TIMMessage): String {
        // Walks the elements in order, building one string. Text, emoji, location, comment and
        // other custom elements append to it; image, sound, video and file wrap everything so far
        // in a format string; a gift replaces everything so far with the received-gift text.
        var summary = ""
        for (i in 0 until msg.elementCount) {
            val elem = msg.getElement(i)
            when (elem.type) {
                TIMElemType.Text -> {
                    // A Text element "hi" followed by a Face element gives "hi[emoji]".
                    summary += (elem as TIMTextElem).text
                }
                TIMElemType.Face -> {
                    summary += "[emoji]"
                }
                TIMElemType.Image -> {
                    // The summary so far is the format argument, so text before the image stays
                    // inside the result; an image as the first element passes "".
                    summary = RR.getString(R.string.format_picture, summary)
                }
                TIMElemType.Sound -> {
                    summary = RR.getString(R.string.format_voice, summary)
                }
                TIMElemType.Video -> {
                    summary = RR.getString(R.string.format_video, summary)
                }
                TIMElemType.File -> {
                    summary = RR.getString(R.string.format_file, summary)
                }
                TIMElemType.Location -> {
                    summary += "[location]" + (elem as TIMLocationElem).desc
                }
                TIMElemType.Custom -> {
                    elem as TIMCustomElem
                    when (elem.desc) {
                        "gift" -> {
                            // The sender nickname of the whole message fills the gift text, and
                            // any text gathered before it is dropped.
                            summary = RR.getString(
                                R.string.conversation_received_gift_push,
                                msg.senderNickname
                            )
                        }
                        "comment" -> {
                            summary += RR.getString(R.string.push_comment)
                        }
                        else -> {
                            // Any other custom element adds its ext bytes decoded as UTF-8 by
                            // Kotlin's String constructor, and only when the decoded text is not
                            // empty.
                            if (!TextUtils.isEmpty(String(elem.ext)))
                                summary += String(elem.ext)
                        }
                    }
                }
                else -> {
                }
            }
        }
        // A message with no elements, or only element types not listed above, gives "".
        return summary
    }

    // 获取通知的类型
    fun getNotificationType(msg: TIMMessage): FloatingNotificationView.Companion.NotificationType {
        // Returns AUDIO_CALL as soon as one custom element's data parses into a VoiceCallBean
        // whose messageType is "AudioCall"; if none does, the result is IM_MESSAGE.
        for (i in 0 until msg.elementCount) {
            val elem = msg.getElement(i)
            if (elem.type == TIMElemType.Custom) {
                // Data that fails to parse as a VoiceCallBean throws inside runCatching and
                // becomes null, so that element is skipped instead of failing the whole check.
                val voiceBean = runCatching {
                    GsonUtils.fromJson(
                        String((elem as TIMCustomElem).data),
                        VoiceCallBean::class.java
                    )
                }.getOrNull()
                if (voiceBean?.messageType == "AudioCall") {
                    //如果是语音通话信息
                    return FloatingNotificationView.Companion.NotificationType.AUDIO_CALL
                }
            }
        }
        return FloatingNotificationView.Companion.NotificationType.IM_MESSAGE
    }
}
