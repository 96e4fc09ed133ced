/*
 * Callbacks a presenter uses to report album upload URLs, failures and user album status.
 */
package com.obterex.teamup.module.webview.activity

import com.obterex.teamup.base.IBaseView

interface IWebView : IBaseView {

    fun uploadAlbum(url: String)

    fun uploadAlbumFail(code: Int, msg: String)

    fun uploadUserAlbumStatus(success: Boolean)
}
