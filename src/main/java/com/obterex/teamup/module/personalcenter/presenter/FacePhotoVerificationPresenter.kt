/*
 * Fetches face photo verification info through BaseRequest and hands only the response's data
 * field, which may be null, to the caller's callback.
 */
package com.obterex.teamup.module.personalcenter.presenter

import com.obterex.teamup.module.personalcenter.bean.FacePhotoVerificationInfo
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi

class FacePhotoVerificationPresenter : IFacePhotoVerificationPresenter {
    override fun getFacePhotoVerificationInfo(successCallback: ((rsp: FacePhotoVerificationInfo?) -> Unit)) {
        // The failure lambda is empty, so on error the success callback is never called.
        BaseRequest.request(ManagerFunctionApi.mIPhotoVerificationApi.getFacePhotoVerificationInfo(), {
            successCallback(it.data)
        }, {
        })
    }
}
