package com.obterex.teamup.module.game.helper

import com.blankj.utilcode.util.r_2
import com.obterex.teamup.R
import com.obterex.teamup.library.im.modules.conversation.ConversationManagerKit
import com.obterex.teamup.module.game.bean.GameConversationBean
import com.obterex.teamup.module.im.IMManager
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMFriendshipManager
import toast.ToastUtils2
import utils.JsonUtils
import utils.ResourceUtils
import conversation.ConversationListResult
import callback.ConversationCallback
import message.ChatMessageInfo

/** 会话列表 */
fun getImConversationList(
    limit: Int = 20,
    onResult: (list: List<GameConversationBean>) -> Unit
) {
    // Even on failure the caller gets a callback, with an empty list after a toast, so it never
    // waits forever.
    ConversationManagerKit.getInstance().loadConversation(object : ConversationCallback {
        override fun onError(module: String, code: Int, errMsg: String) {
            ToastUtils2.show("load fail")
            onResult.invoke(ArrayList())
        }

        override fun onSuccess(data: Any) {
            val list = (data as ConversationListResult).conversationList
            val result = list.mapIndexedNotNull { index, conversationInfo ->
                if (limit != 0 && index >= limit) {
                    null
                } else {
                    if (!IMManager.isHiddenConversation(conversationInfo.id)) {
                        // Avatar and name come from the friendship profile here, unlike the user
                        // list below, which uses the conversation's own icon and title.
                        val profile = TIMFriendshipManager.getInstance()
                            .queryUserProfile(conversationInfo.id)
                        GameConversationBean(
                            conversationInfo.id,
                            profile.faceUrl,
                            profile.nickName,
                            getLastMsgStr(conversationInfo.lastMessage),
                            conversationInfo.lastMessageTime,
                            conversationInfo.isOnline,
                        )
                    } else {
                        null
                    }
                }
            }
            JsonUtils.log(result)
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
            ToastUtils2.show("load fail")
            onResult.invoke(ArrayList())
        }

        override fun onSuccess(data: Any) {
            val list = (data as ConversationListResult).conversationList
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
                it.userId.isNotEmpty() && it.userName?.isNotEmpty() == true
            }.toMutableList()
            onResult.invoke(result)
        }
    })
}

/**
 * A null message gives an empty string. A gift custom message gives a sent or received label
 * depending on isSelf. Otherwise displayContent is used only when r_2.g returns false for its
 * text.
 */
private fun getLastMsgStr(msg: ChatMessageInfo?): String {
    if (msg != null) {
        val element = msg.element
        if (element is TIMCustomElem) {
            if (element.desc == "gift") {
                return ResourceUtils.getString(
                    if (msg.isSelf) R.string.conversation_send_gift
                    else R.string.conversation_received_gift
                )
            }
        }
        val display = msg.displayContent
        if (display != null && !r_2.g(display.toString())) {
            return display.toString()
        }
    }
    return ""
}
