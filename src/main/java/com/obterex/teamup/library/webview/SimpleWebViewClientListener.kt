/*
 * Open do-nothing adapter for WebViewClientListener that lets a subclass override only the events
 * it needs. Progress, title, page-finished and custom-view events are ignored, while
 * doUpdateVisitedHistory and onPermissionRequest fall through to the interface's default bodies.
 */
package com.obterex.teamup.library.webview

import android.net.Uri
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

open class SimpleWebViewClientListener: WebViewClientListener {

    override fun doUpdateVisitedHistory(webView: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(webView, url, isReload)
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        super.onPermissionRequest(request)
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {

    }

    override fun onReceivedTitle(view: WebView?, title: String?) {

    }

    override fun onPageFinished(view: WebView, url: String) {

    }

    override fun onShowCustomView(view: View) {

    }

    override fun onHideCustomView(view: View) {

    }

    /**
     * Returning false means no chooser was opened; WebChromeCommonClient discards this value on
     * its openFileChooser path.
     */
    override fun chooseImageApiBelow21(uploadMsg: ValueCallback<Uri>?, acceptType: String?): Boolean {
        return false
    }

    override fun chooseImageForApi21(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        // Returning false makes WebChromeCommonClient.onShowFileChooser return false, so the
        // WebView treats the file request as unhandled.
        return false
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Returning false lets the WebView load the URL itself instead of the host taking over
        // navigation.
        return false
    }
}
