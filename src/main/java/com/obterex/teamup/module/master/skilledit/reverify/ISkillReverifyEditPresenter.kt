/*
 * Declares the presenter calls for re-verifying a skill: game level, skill details, submitting and
 * image upload.
 */
package com.obterex.teamup.module.master.skilledit.reverify

import com.obterex.teamup.base.IBasePresenter

import okhttp3.RequestBody

interface ISkillReverifyEditPresenter: IBasePresenter {

    fun getGameLevel(gameId: Int)

    fun getSkillAndMetaInfo(gameId: Int, skillId: Int)

    fun submit(body: RequestBody)

    fun uploadFile(path: String)

}
