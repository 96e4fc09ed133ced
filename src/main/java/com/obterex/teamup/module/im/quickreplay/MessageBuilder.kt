package com.obterex.teamup.module.im.quickreplay

import com.obterex.teamup.library.im.modules.message.MessageInfo
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMTextElem

/** Builds the chat kit's messages that are about to be sent. */
object MessageBuilder {

    /** A text message from this user, not sent yet. */
    fun buildTextMessage(text: String): MessageInfo {
        val message = TIMMessage()
        message.addElement(TIMTextElem().apply { this.text = text })
        return MessageInfo.fromTIMMessage(message)
    }
}
