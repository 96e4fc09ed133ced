package com.obterex.teamup.library.webview

import android.net.Uri
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Page and chrome events of a BridgeWebView, passed on by BridgeWebViewClient and
 * WebChromeCommonClient to the screen that shows it.
 */
interface WebViewClientListener {

    fun doUpdateVisitedHistory(webView: WebView?, url: String?, isReload: Boolean) {}

    /** Default: the page's request for camera/microphone is left unanswered. */
    fun onPermissionRequest(request: PermissionRequest?) {}

    fun onProgressChanged(view: WebView, newProgress: Int)

    fun onReceivedTitle(view: WebView?, title: String?)

    fun onPageFinished(view: WebView, url: String)

    /** Full-screen content (video) to show over the page. */
    fun onShowCustomView(view: View)

    fun onHideCustomView(view: View)

    /** File chooser of old WebViews; true when handled. */
    fun chooseImageApiBelow21(uploadMsg: ValueCallback<Uri>?, acceptType: String?): Boolean

    /** `<input type=file>`; true when the listener will answer filePathCallback. */
    fun chooseImageForApi21(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean

    /** True when the listener handled the URL itself. */
    fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean
}
