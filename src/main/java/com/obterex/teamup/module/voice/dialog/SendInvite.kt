/*
 * Sends one invite message to each listed user, launching each send on the main thread, then
 * launches the result step after every send has been launched.
 */
package com.obterex.teamup.module.voice.dialog

import android.content.Context
import com.tencent.imsdk.TIMMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

 suspend fun sendInvite(uids: List<String>?, message: TIMMessage, context: Context, dialog: ShareRoomDialog) {
    uids?.forEach {
        GlobalScope.launch(Dispatchers.Main) {
            sendInviteMessage(it, message, uids, context, dialog)
        }
        // Launches are spaced 100 ms apart, but no send is awaited, so the result step can run
        // before the sends complete.
        delay(100)
    }
    GlobalScope.launch(Dispatchers.Main) {
        sendInviteResult(uids, context, dialog)
    }
}
