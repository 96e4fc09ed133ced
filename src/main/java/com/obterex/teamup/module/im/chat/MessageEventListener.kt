package com.obterex.teamup.module.im.chat

import com.tencent.imsdk.TIMMessage

/** Receives the new messages the IM service hands to the app while registered. */
abstract class MessageEventListener {
    abstract fun onNewMessages(msgs: List<TIMMessage>)
}
