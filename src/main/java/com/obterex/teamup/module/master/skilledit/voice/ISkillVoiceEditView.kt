/*
 * View callback that receives the saved voice URL and duration.
 */
package com.obterex.teamup.module.master.skilledit.voice

import com.obterex.teamup.base.IBaseView

interface ISkillVoiceEditView: IBaseView {

    fun saveSuccess(voiceUrl: String, voiceDuration: Int)

}
