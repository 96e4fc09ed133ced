package com.obterex.teamup.module.im.helper.custom

import com.obterex.teamup.library.im.modules.message.MessageInfo
import com.obterex.teamup.module.im.helper.MessageContentHolder
import com.tencent.imsdk.TIMCustomElem

/**
 * Draws a custom (TIMCustomElem) message into its row of the chat list. The chat kit calls
 * drawMessage; a handler for one kind of custom message fills showMessageView.
 */
interface CustomMessageHandler {

    fun drawMessage(parent: MessageContentHolder, info: MessageInfo) {
        val elem = info.element as? TIMCustomElem ?: return
        showMessageView(parent, info, elem, parent.bindingAdapterPosition)
    }

    fun showMessageView(parent: MessageContentHolder, info: MessageInfo, elem: TIMCustomElem, position: Int) {}
}
