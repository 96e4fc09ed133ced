/*
 * Chrome client that answers JavaScript dialogs itself and forwards progress, title, permission,
 * file-chooser and fullscreen-view events to an optional WebViewClientListener. Only one custom
 * view is tracked at a time: onShowCustomView stores the view and its callback, and
 * onHideCustomView hides it, tells the listener, clears it and answers the WebView's callback.
 * With no listener set, forwarded events are dropped and file choosers report unhandled.
 */
package com.obterex.teamup.library.webview

import android.net.Uri
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class WebChromeCommonClient : WebChromeClient() {

    /**
     * The custom view currently shown; while it is non-null, any further show request is refused.
     */
    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null


    /**
     * Receiver of the forwarded events; may be null, in which case the forwarding calls are
     * skipped.
     */
    var webViewClientListener: WebViewClientListener? = null

    override fun onHideCustomView() {
        super.onHideCustomView()
        // Nothing is shown, so there is nothing to hide and the listener is not notified.
        if (customView == null)
            return

        customView!!.visibility = View.GONE
        if (webViewClientListener != null){
            webViewClientListener!!.onHideCustomView(customView!!)
        }
        customView = null
        // An exception thrown while answering the WebView's callback is swallowed, so it does not
        // propagate out of onHideCustomView.
        try {
            if (customViewCallback != null) {
                customViewCallback!!.onCustomViewHidden()
            }
        }catch (e:Exception){}

    }

    /**
     * Confirming and returning true marks the alert as handled with no dialog shown, so the page
     * continues as if the user pressed OK.
     */
    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        result.confirm()
        return true
    }

    /**
     * Confirming lets the page unload without asking the user.
     */
    override fun onJsBeforeUnload(view: WebView, url: String, message: String, result: JsResult): Boolean {
        result.confirm()
        return true
    }

    /**
     * Confirming makes window.confirm succeed in the page without asking the user.
     */
    override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
        result.confirm()
        return true
    }

    /**
     * The prompt is confirmed without passing back a string, so defaultValue is not returned to
     * the page.
     */
    override fun onJsPrompt(view: WebView, url: String, message: String, defaultValue: String, result: JsPromptResult): Boolean {
        result.confirm()
        return true
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        webViewClientListener?.onPermissionRequest(request)
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        webViewClientListener?.onProgressChanged(view,newProgress)
        // The listener is notified before the base implementation runs.
        super.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        webViewClientListener?.onReceivedTitle(view,title)
    }


    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        //如果存在，则隐藏
        if (customView != null) {
            // A second show request while one view is active is refused by telling its callback
            // the view is already hidden.
            if (callback!=null){
                callback.onCustomViewHidden()
            }
            return
        } else {
            customView = view
            customView!!.visibility = View.VISIBLE

            customViewCallback = callback

            if (webViewClientListener != null){
                webViewClientListener!!.onShowCustomView(customView!!)
            }

        }
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // Returns true only when the listener returns exactly true; a null listener or a false
        // result gives false, which tells the WebView no chooser was opened.
        return webViewClientListener?.chooseImageForApi21(webView,filePathCallback,fileChooserParams) == true
    }

    /**
     * Legacy entry point; the listener's Boolean result is discarded.
     */
    fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?) {
        webViewClientListener?.chooseImageApiBelow21(uploadMsg,acceptType)
    }

    //这个方法天生是隐藏的
    override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
        // The capture argument is ignored; this forwards exactly like the two-argument form.
        webViewClientListener?.chooseImageApiBelow21(uploadMsg,acceptType)
    }

}
