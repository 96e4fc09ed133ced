package com.obterex.teamup.module.imcore

import android.content.Context
import com.obterex.teamup.module.imcore.helper.ImMessageListener
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager

/**
 * A screen's tie to IM events while it lives: the message listener is registered, and each
 * change of the unread total updates [IMManager] (which posts UpdateImMessageCount for the badges).
 */
class IMMessageReceiver {

    private val conversationListener = object : V2TIMConversationListener() {
        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
            IMManager.updateUnreadCount(totalUnreadCount)
        }
    }

    fun addIMEventListener(context: Context) {
        ImMessageListener.register(context)
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
        IMManager.requestUnreadMessageCount { }
    }

    fun removeIMEventListener() {
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener)
    }
}
