package com.obterex.teamup.module.im.chat

import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMMessageListener

/** Receives the new messages the IM service hands to the app while registered. */
abstract class MessageEventListener : TIMMessageListener {
    abstract override fun onNewMessages(msgs: List<TIMMessage>)
}
