/*
 * Opens a Flutter chat page for links whose host or to parameter is JumpToIm, using the userUuid
 * query parameter as the chat id.
 */
package com.obterex.teamup.utils.schema.handler

import android.net.Uri
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.module.flutter.FlutterRouter
import com.obterex.teamup.utils.schema.HandleCallback

class ChatSchemaHandler : BaseSchemaHandler() {
    val target = "JumpToIm"

    override fun checkCanHandle(uri: Uri?): Boolean {
        return if (uri == null) {
            false
        } else uri.host == target || uri.getQueryParameter("to") == target
    }

    override fun doJumpWhenCanHandle(uri: Uri, callback: HandleCallback?) {
        val chatId = uri.getQueryParameter("userUuid")
        // With a missing or empty userUuid nothing opens, yet the wrapper still reports the link
        // as handled because this class keeps the default handleCallback.
        if (!chatId.isNullOrEmpty()) {
            FlutterRouter.openChatPage(ObteRexApplication.context, chatId, 0, false)
        }
    }
}
