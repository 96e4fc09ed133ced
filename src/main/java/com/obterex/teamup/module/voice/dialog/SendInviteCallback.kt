package com.obterex.teamup.module.voice.dialog

import android.content.Context
import com.obterex.teamup.R
import com.obterex.teamup.library.utils.ToastUtil
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMValueCallBack

/**
 * Result of one room invite: a single invitee hears success here (a list hears it from
 * sendInviteResult); a failure is shown with its reason.
 */
class SendInviteCallback(
    private val uids: List<String>?,
    private val context: Context,
    private val dialog: ShareRoomDialog
) : TIMValueCallBack<TIMMessage> {
    override fun onSuccess(message: TIMMessage?) {
        if (uids?.size == 1) {
            ToastUtil.showToast(context.getString(R.string.text_voice_invite_sucesss))
            dialog.dismiss()
        }
    }

    override fun onError(code: Int, desc: String?) {
        ToastUtil.showToast(desc ?: code.toString())
    }
}
