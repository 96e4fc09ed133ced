package com.obterex.teamup.webview.activity

import app.shared.core.network.client.ApiClient
import app.shared.core.network.request.ApiExecutor
import app.shared.core.web.contract.WebViewPresenterContract
import app.shared.core.web.contract.WebViewView
import com.obterex.teamup.module.usercenter.upload.bean.AlbumInfoBean
import com.obterex.teamup.network.base.BaseStatusBean
import com.obterex.teamup.utils.UploadHelper
import javax.inject.Inject

class WebViewPresenter @Inject constructor(val view: WebViewView) : WebViewPresenterContract {

    override fun uploadAlbum(path: String) {
        val apiService = ApiClient.api.uploadUserAlbum(
            ApiExecutor.createRequestBody(
                hashMapOf(Pair("imageUrl", path))
            )
        )
        ApiExecutor.request(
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
        UploadHelper.upload(path, object : UploadHelper.UploadCallback {
            override fun onSuccess(url: String) {
                view.openUrl(url)
            }

            override fun onFail(code: Int, msg: String) {
            }
        }, view)
    }
}
