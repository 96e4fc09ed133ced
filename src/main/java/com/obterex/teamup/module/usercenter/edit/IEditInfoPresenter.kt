/*
 * Presenter contract: each method sends a prepared request body for profile data.
 */
package com.obterex.teamup.module.usercenter.edit

import com.obterex.teamup.base.IBasePresenter
import okhttp3.RequestBody

interface IEditInfoPresenter : IBasePresenter {

    fun uploadUserInfo(body: RequestBody?)

    fun uploadVoiceIntro(body: RequestBody?)
}
