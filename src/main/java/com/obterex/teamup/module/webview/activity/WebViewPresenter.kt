/*
 * Sends web view upload requests and passes the outcomes back to the IWebView. uploadFile sends an
 * image through UploadHelper and reports a URL or an error code and message. uploadUserAlbum posts
 * a path as a user portrait and reports a boolean.
 */
package com.obterex.teamup.module.webview.activity

import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.UploadHelper

import javax.inject.Inject

class WebViewPresenter @Inject constructor(val view: IWebView) : IWebViewPresenter {

    override fun uploadFile(path: String) {
        // The view is also passed to UploadHelper along with the listener.
        UploadHelper.uploadImageFile(path, object : UploadHelper.OnUploadListener {
            override fun onSuccess(url: String) {
                view.uploadAlbum(url)
            }

            override fun onFailed(code: Int, msg: String) {
                view.uploadAlbumFail(code, msg)
            }
        }, view)
    }

    override fun uploadUserAlbum(path: String) {
        val map = HashMap<String, Any>()
        // The path is sent under the "imageUrl" key of the JSON request body.
        map["imageUrl"] = path
        BaseRequest.request(
            ManagerFunctionApi.mIMeFunctionApi.uploadUserPortrait(BaseRequest.makeRequestBody(map)),
            view,
            {
                // Any success reports true and any failure reports false, with no error details.
                view.uploadUserAlbumStatus(true)
            },
            {
                view.uploadUserAlbumStatus(false)
            })
    }


}
