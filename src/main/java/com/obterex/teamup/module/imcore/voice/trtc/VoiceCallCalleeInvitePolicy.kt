package com.obterex.teamup.module.imcore.voice.trtc

import com.blankj.utilcode.util.ActivityUtils
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.obterex.teamup.module.imcore.floatview.VoiceCallFloatView
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * What the callee's app shows for an incoming invitation besides the Flutter call shell: an
 * in-app call float on top of the current screen, once per call, unless the user is already in the
 * caller's chat page (or on a call page), which shows the call itself. The same check keeps
 * message banners away from the chat the user is reading.
 */
object VoiceCallCalleeInvitePolicy {

    private const val CHAT_PAGE = "chatPage"
    private var lastFloatCallId: String? = null

    /** Whether the top screen is the Flutter one-to-one chat with [peerId]. */
    fun isViewingSameC2CChat(peerId: String?): Boolean {
        if (peerId.isNullOrEmpty()) return false
        val top = ActivityUtils.getTopActivity() as? FlutterBoostActivity ?: return false
        return top.url == CHAT_PAGE && top.urlParams?.get("uuid")?.toString() == peerId
    }

    fun onInvitedAfterIncomingDispatched(sponsor: String, callId: String) {
        if (sponsor.isEmpty() || callId == lastFloatCallId || isViewingSameC2CChat(sponsor)) return
        val activity = ActivityUtils.getTopActivity() ?: return
        if ((activity as? FlutterBoostActivity)?.url?.startsWith("voiceCall") == true) return
        lastFloatCallId = callId
        V2TIMManager.getInstance().getUsersInfo(listOf(sponsor), object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
            override fun onSuccess(t: List<V2TIMUserFullInfo>?) {
                val info = t?.firstOrNull()
                show(activity, sponsor, info?.nickName?.takeIf { it.isNotEmpty() } ?: sponsor, info?.faceUrl ?: "")
            }

            override fun onError(code: Int, desc: String?) {
                show(activity, sponsor, sponsor, "")
            }
        })
    }

    private fun show(activity: android.app.Activity, userId: String, name: String, avatar: String) {
        if (activity.isFinishing || !TrtcAudioCallCoordinator.isOnCalling()) return
        VoiceCallFloatView(activity, userId, name, avatar).addQueue()
    }
}
