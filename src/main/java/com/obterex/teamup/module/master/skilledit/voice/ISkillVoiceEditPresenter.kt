/*
 * Presenter contract for saving a voice intro from path, game, duration and source.
 */
package com.obterex.teamup.module.master.skilledit.voice

import com.obterex.teamup.base.IBasePresenter

interface ISkillVoiceEditPresenter: IBasePresenter {

    fun uploadFile(path: String?, gameId: Int, voiceDuration: Int, from: String)

}
