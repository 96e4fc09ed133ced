/*
 * Carries out the two network steps behind the web screen's image upload. uploadFile sends a local
 * file through UploadHelper and hands the returned URL to view.openUrl. uploadAlbum posts a URL to
 * the user album API and reports the outcome through view.onRefreshResult.
 */
package com.obterex.teamup.webview.activity

import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.webview.activity.WebViewPresenterContract
import com.obterex.teamup.webview.activity.WebViewView
import com.obterex.teamup.module.usercenter.upload.bean.AlbumInfoBean
import com.obterex.teamup.network.base.BaseStatusBean
import com.obterex.teamup.utils.UploadHelper
import javax.inject.Inject

class WebViewPresenter @Inject constructor(val view: WebViewView) : WebViewPresenterContract {

    override fun uploadAlbum(path: String) {
        // The URL is sent as the imageUrl field of the request body.
        val apiService = ManagerFunctionApi.mIMeFunctionApi.uploadUserAlbum(
            BaseRequest.makeRequestBody(
                hashMapOf(Pair("imageUrl", path))
            )
        )
        // The response content is ignored: any success reports true, and any failure status
        // reports false.
        BaseRequest.request(
            apiService,
            view,
            { _: AlbumInfoBean ->
                view.onRefreshResult(true)
            },
            { _: BaseStatusBean ->
                view.onRefreshResult(false)
            })
    }

    override fun uploadFile(path: String) {
        UploadHelper.uploadImageFile(path, object : UploadHelper.OnUploadListener {
            override fun onSuccess(url: String) {
                view.openUrl(url)
            }

            override fun onFailed(code: Int, msg: String) {
            }
        }, view)
    }
}
