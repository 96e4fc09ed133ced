package com.obterex.teamup.module.flutter

import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.enumerate.JumpPathFromVoiceRoom
import com.obterex.teamup.module.home.bean.SwitchTab
import com.obterex.teamup.utils.NavigationUtil

/** The app's Flutter page container; it knows whether it shows a voice-room page. */
class MyFlutterActivity : FlutterBoostActivity() {
    fun isVoiceRoomPath(): Boolean = FlutterRouter.isFlutterBoostVoiceRoomPageUrl(url)

    /**
     * A jump asked for while this page shows a voice room (a notice tapped over it): the path is
     * kept in ConstantsGlobal.voiceRoomJumpPath and the target opens over the room, which stays.
     */
    fun dispatchJump(path: JumpPathFromVoiceRoom, params: Map<String, Any?>? = null) {
        ConstantsGlobal.voiceRoomJumpPath = path
        when (path) {
            JumpPathFromVoiceRoom.ImMessage, JumpPathFromVoiceRoom.BossRecommend, JumpPathFromVoiceRoom.Order -> {
                val userId = params?.get("userId") as? String
                if (!userId.isNullOrEmpty()) FlutterRouter.openChatPage(this, userId)
            }
            JumpPathFromVoiceRoom.QuickOrderTip, JumpPathFromVoiceRoom.QuickOrderGrab ->
                NavigationUtil.routerNavigation("/home/main", hashMapOf("switch_tab" to SwitchTab("quick_order")))
            JumpPathFromVoiceRoom.ConversationList -> FlutterRouter.openMessageTabPage(this)
            JumpPathFromVoiceRoom.None -> {}
        }
    }
}
