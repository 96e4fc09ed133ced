/*
 * Presenter contract: upload a recording by its path, then submit the application body.
 */
package com.obterex.teamup.module.master.uploadvoice

import com.obterex.teamup.base.IBasePresenter
import okhttp3.RequestBody

interface IUploadVoicePresenter : IBasePresenter {
    fun uploadFile(path: String)
    fun submit(body: RequestBody)
}
