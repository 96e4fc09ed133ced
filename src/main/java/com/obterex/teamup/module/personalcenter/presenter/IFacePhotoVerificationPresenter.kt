/*
 * Contract for loading face photo verification info asynchronously; the callback may receive null.
 */
package com.obterex.teamup.module.personalcenter.presenter

import com.obterex.teamup.module.personalcenter.bean.FacePhotoVerificationInfo

interface IFacePhotoVerificationPresenter {
    fun getFacePhotoVerificationInfo(successCallback: ((rsp: FacePhotoVerificationInfo?) -> Unit))
}
