/*
 * Uploads the recorded voice file and submits the skill application. uploadFile passes the view
 * into UploadHelper and, on success, returns the URL through uploadVoice, whose implementation
 * builds the body and calls submit. submit posts that body to submitSkill and reports each outcome
 * it receives through submitStatus. Success reports true with the server message. Failure reports
 * false with a localized string for the two known codes, or the server's own message otherwise.
 */
package com.obterex.teamup.module.master.uploadvoice

import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.UploadHelper
import okhttp3.RequestBody
import javax.inject.Inject

class UploadVoicePresenter @Inject constructor(val view: IUploadVoiceView) : IUploadVoicePresenter {
    override fun uploadFile(path: String) {
        UploadHelper.uploadFile(path, object : UploadHelper.OnUploadListener {
            override fun onSuccess(url: String) {
                view.uploadVoice(url)
            }

            override fun onFailed(code: Int, msg: String) {
            }

        }, view)
    }

    override fun submit(body: RequestBody) {
        val observable = ManagerFunctionApi.mIMeFunctionApi.submitSkill(body)
        BaseRequest.request(observable, view, {
            view.submitStatus(true, it.msg)
        },{
            // 442: skill application already pending; 623: content contains sensitive words
            when(it.code){
                442 -> {
                    view.submitStatus(false,ObteRexApplication.context.getString(R.string.skill_is_in_apply))
                }
                ConstantsNet.Code_623 -> {
                    view.submitStatus(false,ObteRexApplication.context.getString(R.string.content_include_sensitive_word))
                }
                else -> {
                    view.submitStatus(false,it.msg)
                }
            }
        })
    }
}
