/*
 * Base class for JavaScript bridge objects that attach to and detach from a WebViewFrameLayout;
 * callBackId defaults to -1.
 */
package com.obterex.teamup.library.webview

abstract class AbJsInterface {
    //从二级页面拉起的
    var isFromMasterDetail : Boolean = true
    var callBackId = -1
    //绑定的view
    abstract fun bindView(webView: WebViewFrameLayout)
    //解绑定
    abstract fun unbindView()
}
