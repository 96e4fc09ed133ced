/*
 * Builds lists of IM conversations for display on game screens. Both loaders ask the shared
 * ConversationManagerKit to load conversations. On error they show a toast and pass an empty list
 * to onResult. On success they pass a list of mapped GameConversationBean rows. The two loaders
 * differ in where each row's name and avatar come from and in how much filtering they do. Both
 * turn the last message into preview text through getLastMsgStr.
 */
package com.obterex.teamup.module.game.helper

import com.blankj.utilcode.util.StringUtils
import com.obterex.teamup.R
import com.obterex.teamup.library.im.modules.conversation.ConversationManagerKit
import com.obterex.teamup.module.game.bean.GameConversationBean
import com.obterex.teamup.module.imcore.IMManager
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMFriendshipManager
import com.obterex.teamup.library.utils.ToastUtil
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.obterex.teamup.utils.RR
import com.obterex.teamup.module.game.helper.ConversationListResult
import com.obterex.teamup.module.game.helper.ConversationCallback
import com.obterex.teamup.module.im.helper.custom.ChatMessageInfo

/** 会话列表 */
fun getImConversationList(
    limit: Int = 20,
    onResult: (list: List<GameConversationBean>) -> Unit
) {
    ConversationManagerKit.getInstance().loadConversation(object : ConversationCallback {
        override fun onError(module: String, code: Int, errMsg: String) {
            ToastUtil.showToast("load fail")
            // Callers always get a list, so an error looks the same to them as having no
            // conversations.
            onResult.invoke(ArrayList())
        }

        override fun onSuccess(data: Any) {
            val list = (data as ConversationListResult).dataSource
            // The limit is checked against each item's position in the full list, before hidden
            // conversations are dropped. With limit 20 and 3 hidden among the first 20, at most 17
            // rows come back. A limit of 0 keeps every position.
            val result = list.mapIndexedNotNull { index, conversationInfo ->
                if (limit != 0 && index >= limit) {
                    null
                } else {
                    if (!IMManager.isHiddenConversation(conversationInfo.id)) {
                        // The avatar and nickname come from the friendship manager's profile for
                        // the conversation ID. A null profile leaves both null, and the row is
                        // kept anyway.
                        val profile = TIMFriendshipManager.getInstance()
                            .queryUserProfile(conversationInfo.id)
                        GameConversationBean(
                            conversationInfo.id,
                            profile?.faceUrl,
                            profile?.nickName,
                            getLastMsgStr(conversationInfo.lastMessage),
                            conversationInfo.lastMessageTime,
                            conversationInfo.isOnline,
                        )
                    } else {
                        null
                    }
                }
            }
            // Logs the mapped rows as JSON before they are handed to the caller.
            LogUtils.json(result)
            onResult.invoke(result)
        }
    })
}

/** 会话列表 */
fun getImConversationUserList(
    limit: Int = 20,
    onResult: (list: List<GameConversationBean>) -> Unit
) {
    ConversationManagerKit.getInstance().loadConversation(object : ConversationCallback {
        override fun onError(module: String, code: Int, errMsg: String) {
            ToastUtil.showToast("load fail")
            onResult.invoke(ArrayList())
        }

        override fun onSuccess(data: Any) {
            // Same loading and limit rules as getImConversationList. The row's avatar and name are
            // taken from the conversation's own iconUrl and title instead of a profile lookup.
            val list = (data as ConversationListResult).dataSource
            val result = list.mapIndexedNotNull { index, conversationInfo ->
                if (limit != 0 && index >= limit) {
                    null
                } else {
                    if (!IMManager.isHiddenConversation(conversationInfo.id)) {
                        GameConversationBean(
                            conversationInfo.id,
                            conversationInfo.iconUrl,
                            conversationInfo.title,
                            getLastMsgStr(conversationInfo.lastMessage),
                            conversationInfo.lastMessageTime,
                            conversationInfo.isOnline
                        )
                    } else {
                        null
                    }
                }
            }.filter {
                // A null or empty name makes this false, so conversations without a title are left
                // out. This can leave fewer rows than the limit.
                it.userId.isNotEmpty() && it.userName?.isNotEmpty() == true
            }.toMutableList()
            onResult.invoke(result)
        }
    })
}

/**
 * A null message gives an empty string. A gift custom message gives a sent or received label
 * depending on isSelf. Otherwise displayContent is used only when StringUtils.isSpace returns false for its
 * text.
 */
private fun getLastMsgStr(msg: ChatMessageInfo?): String {
    if (msg != null) {
        val element = msg.element
        if (element is TIMCustomElem) {
            // Gift custom elements are checked before displayContent, so their sent or received
            // label always wins for gift messages.
            if (element.desc == "gift") {
                return RR.getString(
                    if (msg.isSelf) R.string.conversation_send_gift
                    else R.string.conversation_received_gift
                )
            }
        }
        val display = msg.displayContent
        if (display != null && !StringUtils.isSpace(display.toString())) {
            return display.toString()
        }
    }
    return ""
}
