/*
 * Exposes openChat and notifyUser as file-level entry points that delegate to private helpers. One
 * helper fetches a user's profile and then routes to a one-to-one chat. The other queues a
 * floating notification on the top activity whose tap either starts a voice call or opens that
 * chat.
 */
@file:JvmName("ImMessageListenerKt")

package com.obterex.teamup.module.im.helper

import com.obterex.teamup.R
import com.obterex.teamup.library.im.modules.chat.base.ChatInfo
import com.obterex.teamup.module.flutter.MyFlutterActivity
import com.obterex.teamup.module.imcore.IMManager
import com.obterex.teamup.module.im.voice.call.VoiceCallChatActivity
import com.obterex.teamup.module.im.voice.model.UserModel
import com.obterex.teamup.widget.floattip.FloatingNotificationView
import com.obterex.teamup.widget.floattip.FloatingNotificationView.Companion.NotificationType
import com.obterex.teamup.widget.floattip.bean.FloatingNotificationBean
import com.tencent.imsdk.TIMConversationType
import com.obterex.teamup.library.utils.ToastUtil
import com.blankj.utilcode.util.ActivityUtils
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR

fun openChat(uid: String?) {
    jumpToIm(uid)
}

fun notifyUser(uid: String?, bean : FloatingNotificationBean) {
    showFloatingNotification(uid, bean)
}

/** 跳转到IM聊天页面 */
private fun jumpToIm(uid: String?) {
    // A null or empty uid shows a failure toast and never fetches a profile.
    if (uid == null || uid.isEmpty()) {
        ToastUtil.showToast(RR.getString(R.string.join_chat_fail))
        return
    }

    // Navigation happens only inside the profile callback. The chat name falls back to the
    // identifier when the nickname is null or empty.
    IMManager.fetchUserProfile(uid, {
        val chatInfo = ChatInfo()
        chatInfo.type = TIMConversationType.C2C
        chatInfo.id = uid
        chatInfo.chatName = if (it.nickName.isNullOrEmpty()) it.identifier else it.nickName
        NavigationUtil.routerNavigation("/im/chat", "chat_info",  chatInfo)
    })
}

/** 在当前页面顶部显示浮动消息通知 */
private fun showFloatingNotification(uid: String?, bean : FloatingNotificationBean) {
    ActivityUtils.getTopActivity()?.apply {
        // No floating notification is shown over the Flutter voice room page.
        if (this is MyFlutterActivity && this.isVoiceRoomPath()) {
            return
        }

        FloatingNotificationView(this, bean) {
            // 语音通话
            if (bean.type == NotificationType.AUDIO_CALL) {
                // For audio calls, the bean's title and iconUrl become the caller's name and
                // avatar. Other types open the chat instead.
                var userModel = UserModel()
                userModel.userId = uid
                userModel.userName = bean.title
                userModel.userAvatar = bean.iconUrl

                VoiceCallChatActivity.routeToCallerChat(userModel)
            } else {
                openChat(uid)
            }
        }.addQueue()
    }
}
