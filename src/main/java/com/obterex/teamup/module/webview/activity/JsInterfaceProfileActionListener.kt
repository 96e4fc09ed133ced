/*
 * Ties profile user actions to the web view. Start shows loading, result or black action hides it,
 * and share hands the stored JSON to the JsInterface.
 */
package com.obterex.teamup.module.webview.activity

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.module.usercenter.report.UserActionListener

/**
 * Shows and hides the host page's loading state around profile actions.
 */
class JsInterfaceProfileActionListener(private val jsInterface: JsInterface, private val json: String) : UserActionListener() {

    /**
     * The web view's context is cast to IBaseView, so the hosting context must implement it.
     */
    override fun onRequestStart() {
        (jsInterface.webView?.context as IBaseView).showLoading()
    }


    override fun onResult(status: Boolean) {
        (jsInterface.webView?.context as IBaseView).hideLoading()
    }

    override fun onShare() {
        // The same JSON given at construction is forwarded unchanged to doShare.
        jsInterface.doShare(json)
    }

    override fun onBlackAction(blacked: Boolean) {
        (jsInterface.webView?.context as IBaseView).hideLoading()
    }
}
