/*
 * Turns instant-messaging command messages into in-app reactions. handleCommand matches the
 * command string, then either posts a HomeEvent on an event bus or builds a floating notification
 * or dialog on whatever activity ActivityManager reports as current. Each display path returns
 * silently when there is no current activity. In the boss-recommend and quick-order paths, an
 * "appMessageNotify" A/B value of "B" replaces the specialised float view with the generic
 * FloatingNotificationView. Tapping a notification opens a chat page through jumpToIm or the
 * quick-order tab through jumpToQuickOrder.
 */
package com.obterex.teamup.module.imcore.helper

import android.app.Activity
import android.content.Context

import com.blankj.utilcode.util.GsonUtils
import com.obterex.teamup.R
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.HomeEvent
import com.obterex.teamup.enumerate.FeatureSwitchStatus
import com.obterex.teamup.extention.sexToPersonalPronouns
import com.obterex.teamup.module.common.NewScoreGuideDialog
import com.obterex.teamup.module.flutter.FlutterRouter
import com.obterex.teamup.module.home.MainActivity
import com.obterex.teamup.module.home.bean.Config
import com.obterex.teamup.module.home.bean.SwitchTab
import com.obterex.teamup.module.home.refactor.helper.ABTestHelper
import com.obterex.teamup.module.imcore.bean.BannerNotice2Bean
import com.obterex.teamup.module.imcore.bean.NotifyGiftBean
import com.obterex.teamup.module.imcore.bean.RedPacketNotifyBean
import com.obterex.teamup.module.imcore.floatview.OrderFloatView
import com.obterex.teamup.module.imcore.floatview.QuickOrderGrabFloatView
import com.obterex.teamup.module.imcore.voice.bridge.VoiceCallFlutterBridge
import com.obterex.teamup.module.quickorder.bean.QuickOrderDetail
import com.obterex.teamup.module.webview.activity.WebViewJsBridgeCommonActivity
import com.obterex.teamup.utils.ActivityManager
import com.obterex.teamup.utils.FlutterReplacementHelper
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.SharePreferenceUtil
import com.obterex.teamup.widget.floattip.BossRecommendFloatView
import com.obterex.teamup.widget.floattip.FloatingNotificationBanner2View
import com.obterex.teamup.widget.floattip.FloatingNotificationGiftView
import com.obterex.teamup.widget.floattip.FloatingNotificationView
import com.obterex.teamup.widget.floattip.bean.FloatingNotificationBean

object ImCommandHelper {

    /**
     * Command strings matched by handleCommand; a command that matches none of them is ignored.
     */
    object COMMAND{
        const val QUICK_MATCH_GRABBED = "QuickMatchGrabbed"//快速下单，达人接单
        const val QUICK_MATCH_ALARM_TO_GRAB = "QuickMatchAlarmToGrab"//快速下单，通知达人
        const val NEW_SIGN_UP_USER_ALARM_TO_PLAYER = "NewSignUpUserAlarmToPlayer"//通知达人报名
        const val RED_PACKET_BANNER_NOTICE = "RedPacketBannerNotice" //红包
        const val FIND_BOSS = "FIND_BOSS_NOTICE"
        const val FOLLOW_MOMENT = "FollowMoment"
        const val GUIDE_APP_SCORE = "GuideAppScore"
        const val BANNER_NOTICE = "BannerNotice"
        const val BANNER_NOTICE_2 = "BannerNotice2"//banner通知2
    }

    private fun jumpToIm(userUuid: String?){
        val activity = ActivityManager.currentActivity
        // A missing activity or a null or empty uuid means no navigation at all.
        if (activity == null || userUuid.isNullOrEmpty()) return
        FlutterRouter.openChatPage(activity, userUuid)
    }

    private fun jumpToQuickOrder(){
        val param: HashMap<String, Any> = HashMap()
        // The SwitchTab value tells the home screen which tab to select once it is brought to the
        // front as a single task.
        param["switch_tab"] = SwitchTab("quick_order")
        NavigationUtil.routerNavigationAsSingleTask("/home/main", param)
    }

    //显示横幅通知 banner2
    private fun showBannerNotice2Notification(note: BannerNotice2Bean) {
        val activity = ActivityManager.currentActivity ?: return
        // The banner is dropped unless the main activity is showing the feed or home tab.
        if (activity is MainActivity && (activity.getCurrentTab() == "feed" || activity.getCurrentTab() == "home")) {
            val notificationView = FloatingNotificationBanner2View(activity, note) {}
            notificationView.addQueue()
        }
    }

    //boss推荐通知
    private fun showBossRecommendView(context: Context, datas: Map<String, *>?) {
        val activity = ActivityManager.currentActivity ?: return
        // Each of the four keys must hold a non-null String, because the casts are to non-nullable
        // String.
        val sex = datas?.get("sex") as String
        val pronoun = sex.sexToPersonalPronouns()
        val gameName = datas?.get("gameName") as String
        val recommendUserUuid = datas?.get("userUuid") as String
        val recommendUserAvatar = datas?.get("userAvatarUrl") as String
        // An empty game name falls back to the generic game string, so the sentence still reads
        // naturally.
        val gamName = gameName.ifEmpty { context.getString(R.string.game) }
        // The pronoun fills both the first and the last placeholder of the format string.
        val content = context.getString(R.string.want_to_play_game_contact_him, pronoun, gamName, pronoun)
        val noticeType = ABTestHelper.getABTestValue("appMessageNotify")
        // Only the exact value "B" picks the generic view; any other value, including none, uses
        // BossRecommendFloatView.
        if (noticeType == "B") {
            val type = FloatingNotificationView.Companion.NotificationType.BOSS_RECOMMEND
            val noticeBean = FloatingNotificationBean(recommendUserUuid, type, type.title, content, iconUrl = recommendUserAvatar)
            FloatingNotificationView(activity, noticeBean){ this.jumpToIm(recommendUserUuid)}.addQueue()
        } else {
            val notificationView = BossRecommendFloatView(activity, content, recommendUserAvatar, recommendUserUuid) {
                // The tap is ignored while the current activity is a voice room page, so the chat
                // page is not opened on top of it.
                if (!FlutterReplacementHelper.isVoiceRoomPage(activity)) jumpToIm(recommendUserUuid)
            }
            notificationView.addQueue()
        }
    }

    fun getContent(msg: Any): String = ""

    fun getCustomMessageType(msg: Any): FloatingNotificationView.Companion.NotificationType = FloatingNotificationView.Companion.NotificationType.IM_MESSAGE

    /**
     * The quick-match and find-boss commands pass the raw datas map on the event bus for other
     * screens to handle; the remaining commands build their UI here.
     */
    fun handleCommand(context: Context, command: String, datas: Map<String, *>?) {
        when(command){
            COMMAND.QUICK_MATCH_GRABBED -> {
                FunEventBus.quickOrderCommand().post(HomeEvent(quickOrderCommand = COMMAND.QUICK_MATCH_GRABBED, quickOrderParams = datas))
            }
            COMMAND.QUICK_MATCH_ALARM_TO_GRAB -> {
                FunEventBus.quickOrderCommand().post(HomeEvent(quickOrderCommand = COMMAND.QUICK_MATCH_ALARM_TO_GRAB, quickOrderParams = datas))
            }
            COMMAND.NEW_SIGN_UP_USER_ALARM_TO_PLAYER -> {
                showBossRecommendView(context, datas)
            }
            COMMAND.FIND_BOSS -> {
                FunEventBus.findBoss().post(HomeEvent(findBoss = COMMAND.FIND_BOSS, findBossParams = datas))
            }
            COMMAND.FOLLOW_MOMENT -> {
                FunEventBus.followMoment().post(HomeEvent(newFollowMoment = 1))
            }
            COMMAND.GUIDE_APP_SCORE -> {
                showScoreGuideView(datas)
            }
            COMMAND.BANNER_NOTICE -> {
                // Serialising the map to JSON and parsing it back turns the loose map into a typed
                // bean.
                val note = GsonUtil.json2bean(GsonUtils.toJson(datas), NotifyGiftBean::class.java)
                showGiftNotifyMessageNotification(
                    userId = note.userNickname,//用户昵称,
                    noticeBean = FloatingNotificationBean(note.roomUid ?: "", FloatingNotificationView.Companion.NotificationType.IM_MESSAGE, note.roomName, "", iconUrl = note.userAvatarUrl, iconRightUrl = note.giftImage, isGiftNotify = true, isSelf = note.isSelf, isGift = note.isSendGift, senderName = note.userNickname, targetName = note.playerNickname ?: "", giftName = note.giftName),
                )
            }
            COMMAND.BANNER_NOTICE_2 -> {
                val note = GsonUtil.json2bean(GsonUtils.toJson(datas), BannerNotice2Bean::class.java)
                showBannerNotice2Notification(note)
            }
            COMMAND.RED_PACKET_BANNER_NOTICE -> {
                // A red-packet notice reuses the gift banner with the gift fields fixed to false
                // or empty, so only the sender and room are shown.
                val note = GsonUtil.json2bean(GsonUtils.toJson(datas), RedPacketNotifyBean::class.java)
                showGiftNotifyMessageNotification(
                    userId = note.userNickname,//用户昵称,
                    noticeBean = FloatingNotificationBean(note.roomUid ?: "", FloatingNotificationView.Companion.NotificationType.IM_MESSAGE, note.roomName, "", iconUrl = note.userAvatarUrl, iconRightUrl = "", isGiftNotify = true, isSelf = false, isGift = false, senderName = note.userNickname, targetName = "", giftName = ""),
                )
            }
        }
    }

    //礼物通知
    private fun showGiftNotifyMessageNotification(userId: String?, noticeBean: FloatingNotificationBean) {
        val activity = ActivityManager.currentActivity ?: return
        var show = false
        // Any activity other than MainActivity leaves show false, so the gift banner appears only
        // on the feed or home tab.
        if (activity is MainActivity) {
            show = activity.getCurrentTab() == "feed" || activity.getCurrentTab() == "home"
        }
        // Both callers set isGiftNotify to true, so in practice the tab check decides whether the
        // banner is shown.
        if (!noticeBean.isGiftNotify || !show) return

        val notificationView = FloatingNotificationGiftView(activity, noticeBean) {
            // An audio-call notice hands the tap to the voice-call bridge; every other type opens
            // a chat with userId.
            if (noticeBean.type == FloatingNotificationView.Companion.NotificationType.AUDIO_CALL) {
                VoiceCallFlutterBridge.notifyCallEntryPending(activity)
            } else {
                jumpToIm(userId)
            }
        }
        notificationView.addQueue()
    }

    fun showQuickOrderGrabbedTip(datas: Map<String, *>?) {
        val activity = ActivityManager.currentActivity ?: return
        // Suppressed while the quick-order web page is already open, since the user is already
        // looking at it.
        if (activity is WebViewJsBridgeCommonActivity && activity.checkPath("quick-order")) return
        var content = RR.getString(R.string.quick_match_grabbed_tip_default)
        // A missing or null playerName becomes an empty string; a non-String value would fail the
        // cast.
        val playerName = (datas?.get("playerName") ?: "") as String
        // With a player name, the named tip text replaces the default.
        if (playerName.isNotEmpty()) {
            content = RR.getString(R.string.quick_match_grabbed_tip)
        }
        if (ABTestHelper.getABTestValue("appMessageNotify") == "B") {
            val type = FloatingNotificationView.Companion.NotificationType.QUICK_ORDER_GRABBED
            // For example, the playerName "Ann" gives "Ann" followed by the named tip text; with
            // no name, only the default text is shown.
            val noticeBean = FloatingNotificationBean(playerName, type, type.title, if (playerName.isEmpty()) content else "${playerName}${content}", type.iconId)
            FloatingNotificationView(activity, noticeBean){ this.jumpToQuickOrder()}.addQueue()
        } else {
            val title = RR.getString(R.string.quick_match_grab_title)
            // The float view receives the name and the tip separately instead of a joined string.
            QuickOrderGrabFloatView(activity, title, playerName, content) { jumpToQuickOrder() }.addQueue()
        }
    }

    fun showQuickOrderTip(datas: Map<String, *>?) {
        val activity = ActivityManager.currentActivity ?: return
        if (activity is WebViewJsBridgeCommonActivity && activity.checkPath("quick-order")) return

        var title = RR.getString(R.string.quick_match_alarm_to_grab_default)
        var chargerId = ""
        // A null or empty map keeps the default title and an empty chargerId.
        if (!datas.isNullOrEmpty()) {
            // The map is round-tripped through JSON into QuickOrderDetail so that getPlayerPushTip
            // and uuid can be read from it.
            val detail = GsonUtil.json2bean(GsonUtil.bean2json(datas), QuickOrderDetail::class.java)
            title = RR.getString(R.string.quick_match_alarm_to_grab, detail.getPlayerPushTip())
            chargerId = detail.uuid
        }
        if (ABTestHelper.getABTestValue("appMessageNotify") == "B") {
            val type = FloatingNotificationView.Companion.NotificationType.QUICK_ORDER_TIP
            val noticeBean = FloatingNotificationBean(chargerId, type, type.title, title, type.iconId)
            FloatingNotificationView(activity, noticeBean){ this.jumpToQuickOrder()}.addQueue()
        } else {
            OrderFloatView(activity, chargerId, title) { jumpToQuickOrder() }.addQueue()
        }
    }

    private fun showScoreGuideView(datas: Map<String, *>?) {
        val activity = ActivityManager.currentActivity ?: return
        // The A/B config is read from the JSON stored under "ab_config"; if it cannot be parsed
        // into a Config, reviewGuide stays false and nothing is shown.
        val config = GsonUtil.json2bean(
            SharePreferenceUtil.getStringData("ab_config"),
            Config::class.java)
        val reviewGuide = config?.reviewGuide == FeatureSwitchStatus.Open.value
        if (!reviewGuide) return
        // A "Normal" operatorKind shows the dialog on any current activity; any other value, or no
        // datas, shows it only on MainActivity.
        val isNormal = datas?.get("operatorKind") == "Normal"
        if (isNormal) {
            val dialog = NewScoreGuideDialog(activity)
            dialog.show()
            return
        }
        if (activity is MainActivity) {
            val dialog = NewScoreGuideDialog(activity)
            dialog.show()
        }
    }
}
