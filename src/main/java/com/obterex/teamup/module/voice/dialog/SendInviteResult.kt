/*
 * Shows the success toast and dismisses the dialog unless exactly one recipient was given: a null
 * list or two uids dismiss the dialog, while one uid leaves it open.
 */
package com.obterex.teamup.module.voice.dialog

import android.content.Context
import com.obterex.teamup.R
import com.obterex.teamup.library.utils.ToastUtil

internal fun sendInviteResult(uids: List<String>?, context: Context, dialog: ShareRoomDialog) {
    if ((uids == null) || (uids.size != 1)) {
        ToastUtil.showToast(context.getString(R.string.text_voice_invite_sucesss))
        dialog.dismiss()
    }
}
