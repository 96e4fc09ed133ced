/*
 * Saves a voice intro. A non-empty path is uploaded through UploadHelper, and the returned URL is
 * sent to the view with the given duration. An upload failure shows a retry toast instead. A null
 * or empty path goes to deleteVoice, which reports an empty URL and zero duration for the
 * "SkillInfo" and "UserInfo" sources.
 */
package com.obterex.teamup.module.master.skilledit.voice

import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.utils.UploadHelper

import javax.inject.Inject

class SkillVoiceEditPresenter @Inject constructor(
        val view: ISkillVoiceEditView
): ISkillVoiceEditPresenter {

    override fun uploadFile(path: String?, gameId: Int, voiceDuration: Int, from: String) {
        // Covers both a cancelled recording (empty path) and no recording at all (null path).
        if (path.isNullOrEmpty()) {
            deleteVoice(from, gameId)

            return
        }

        UploadHelper.uploadFile(path, object: UploadHelper.OnUploadListener {
            override fun onFailed(code: Int, msg: String) {
                ToastUtil.showToast(ObteRexApplication.context.getString(R.string.save_fial_do_it_again))
            }

            override fun onSuccess(url: String) {
                view.saveSuccess(url, voiceDuration)
            }

        }, view)
    }

    private fun deleteVoice(from: String, gameId: Int) {
        if (from == "SkillInfo") {
            view.saveSuccess("", 0)

        } else if (from == "UserInfo") {
            view.saveSuccess("", 0)

        }
    }

}
