package com.obterex.teamup.library.webview

import android.webkit.WebView

/**
 * Told when a page finished loading whether its main frame failed.
 */
fun interface WebViewErrorListener {
    fun onReceivedError(view: WebView?, isError: Boolean)
}
