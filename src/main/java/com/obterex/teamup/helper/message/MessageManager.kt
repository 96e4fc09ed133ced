package com.obterex.teamup.helper.message

import com.obterex.teamup.module.im.chat.MessageEventListener
import com.tencent.imsdk.TIMManager

/** Hands the new messages that reach the login user to the registered listeners (through the IM service). */
object MessageManager {

    fun addMessageListener(listener: MessageEventListener?) {
        if (listener != null) TIMManager.getInstance().addMessageListener(listener)
    }

    fun removeMessageListener(listener: MessageEventListener?) {
        if (listener != null) TIMManager.getInstance().removeMessageListener(listener)
    }
}
