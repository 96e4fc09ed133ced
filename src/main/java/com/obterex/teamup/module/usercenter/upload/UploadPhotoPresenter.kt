/*
 * Sends the user's album actions to the server and reports each result back to the injected view.
 * Album upload, removal and listing each build an observable from
 * ManagerFunctionApi.mIMeFunctionApi and hand it, with the view, to BaseRequest.request, whose
 * success and business-failure lambdas become view callbacks. uploadFile instead sends a local
 * image through UploadHelper and passes the returned URL to view.uploadAlbum.
 */
package com.obterex.teamup.module.usercenter.upload

import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.UploadHelper
import okhttp3.RequestBody
import javax.inject.Inject

class UploadPhotoPresenter @Inject constructor(val view: IUploadPhotoView): IUploadPhotoPresenter {

    override fun uploadUserAlbum(body: RequestBody?) {
        // The album body goes through the uploadUserPortrait endpoint.
        val observable = ManagerFunctionApi.mIMeFunctionApi.uploadUserPortrait(body)
        BaseRequest.request(
            observable,
            view,
            onHandleSuccessCustom = {
                view.uploadUserAlbumStatus(true)
            },
            onHandleBizFail = {
                view.uploadUserAlbumStatus(false)
            }
        )
    }

    /**
     * On success the caller's position is echoed back so the view knows which item went; on
     * business failure it gets -1 instead.
     */
    override fun removeUserAlbum(body: RequestBody?, position: Int) {
        val observable = ManagerFunctionApi.mIMeFunctionApi.removeUserAlbum(body)
        BaseRequest.request(
            observable,
            view,
            onHandleSuccessCustom = {
               view.removeAlbum(true, position)
            },
            onHandleBizFail = {
                view.removeAlbum(false, -1)
            }
        )
    }

    override fun uploadFile(path: String) {
        UploadHelper.uploadImageFile(path, object : UploadHelper.OnUploadListener {
            override fun onSuccess(url: String) {
                view.uploadAlbum(url)
            }

            // The code and message are dropped, so the view sees the same false status as a failed
            // album upload.
            override fun onFailed(code: Int, msg: String) {
                view.uploadUserAlbumStatus(false)
            }

        }, view)

    }

    /**
     * The success lambda forces a non-null result with !!, so a null payload throws; business
     * failures are ignored and nothing reaches the view.
     */
    override fun getUserAlbum() {
        val observable = ManagerFunctionApi.mIMeFunctionApi.getUserAlbum()
        BaseRequest.request(
            observable,
            view,
            onHandleSuccessCustom = {
                view.getUserAlbumStatus(it!!)
            },
            onHandleBizFail = {
            }
        )
    }
}
