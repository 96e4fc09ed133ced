/*
 * View callbacks for the uploaded voice URL and the submission outcome.
 */
package com.obterex.teamup.module.master.uploadvoice

import com.obterex.teamup.base.IBaseView

interface IUploadVoiceView : IBaseView {
    fun uploadVoice(url: String)
    fun submitStatus(success: Boolean, msg: String)
}
