/*
 * Callbacks reporting a profile upload's result code and voice-intro upload success.
 */
package com.obterex.teamup.module.usercenter.edit

import com.obterex.teamup.base.IBaseView

interface IEditInfoView : IBaseView {

    fun uploadStatus(code: Int)

    fun uploadVoiceIntroStatus(success: Boolean)

}
