/*
 * Delivers the message to one user through a C2C conversation taken from the IM manager, and hands
 * the full recipient list, context and dialog to the send callback.
 */
package com.obterex.teamup.module.voice.dialog

import android.content.Context
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage

internal fun sendInviteMessage(
    uid: String,
    message: TIMMessage,
    uids: List<String>?,
    context: Context,
    dialog: ShareRoomDialog
) {
    val c2cConversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, uid)
    c2cConversation.sendMessage(message, SendInviteCallback(uids, context, dialog))
}
