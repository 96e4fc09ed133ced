/*
 * Presenter actions: upload a local file, or submit a user album path.
 */
package com.obterex.teamup.module.webview.activity

import com.obterex.teamup.base.IBasePresenter

interface IWebViewPresenter : IBasePresenter {

    fun uploadFile(path: String)

    fun uploadUserAlbum(path: String)
}
