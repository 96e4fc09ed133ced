/*
 * Shows a web page inside a dialog and acts as that page's WebViewClientListener. initView
 * registers the listener and a callback object, then loads a hall URL built from the current
 * user's tokens and identity. While a page loads, its progress drives a progress bar and the
 * loading overlay. When each page finishes, the app's common network parameters are passed to it
 * as JSON through a JavaScript call. Navigation to app, intent and store links becomes Android
 * intents instead of being loaded in the WebView.
 */
package com.obterex.teamup.module.voice.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.obterex.teamup.R
import com.obterex.teamup.base.BaseView
import com.obterex.teamup.base.bean.NetParamsBean
import com.obterex.teamup.library.webview.WebViewFrameLayout

import com.obterex.teamup.utils.getUserInfo
import com.obterex.teamup.utils.getUserRefreshToken
import com.obterex.teamup.utils.getUserToken

import com.trello.rxlifecycle2.LifecycleTransformer

import com.obterex.teamup.module.voice.dialog.ThreadUtils


import com.obterex.teamup.library.webview.SimpleWebViewCallBack
import com.obterex.teamup.library.webview.WebViewClientListener

import com.blankj.utilcode.util.GsonUtils
import com.obterex.teamup.utils.ShareFallbackHelper

import com.obterex.teamup.module.game.dialog.BaseDialog

class GameViewDialog(context: Context) : BaseDialog(context), BaseView, WebViewClientListener {
    override fun isContainFragment(): Boolean {
        return false
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Decoding first lets the prefix checks below match URLs that arrive encoded.
        val url = Uri.decode(url)

        if (url.startsWith("https://app-site.example/user/bind/line")
            || url.startsWith("https://dev.app-site.example/user/bind/line")
        ) {
            // Returning true keeps the WebView from loading these bind pages, and their URL goes
            // to handleLineNotifyCode instead.
            handleLineNotifyCode(url)
            return true
        }
        // Only app, intent and store links are handed to other apps
        if (!url.startsWith("android-app://") && !url.startsWith("intent://") && !url.startsWith("market://")) {
            // Returning false lets the WebView load ordinary links, such as http and https,
            // itself.
            return false
        }
        var intent: Intent? = null
        try {
            intent = Intent.parseUri(
                url,
                Intent.URI_INTENT_SCHEME
            )
            // With BROWSABLE added and component and selector cleared, the intent can reach only
            // activities that accept browsable links, not a component named in the URL.
            intent.addCategory("android.intent.category.BROWSABLE")
            intent.component = null
            intent.selector = null
            context.startActivity(intent)
        } catch (ex: java.lang.Exception) {
            // When no app handles the intent, the store page for its package opens if the intent
            // names one, and other exceptions are dropped. Either way true is returned, so the
            // WebView never tries to load the scheme.
            if (ex is ActivityNotFoundException) {
                intent?.getPackage()
                    ?.let { ShareFallbackHelper.openStore(context, it) }
            }
        }
        return true
    }

    private fun handleLineNotifyCode(url: String) {
    }

    override fun createContentView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        return View.inflate(context, R.layout.dialog_game_view, null)
    }

    override fun initView() {
        webViewInit()
    }

    override fun show() {
        super.show()
    }

    override fun <T : Any?> bindToLife(): LifecycleTransformer<T> {
        return super.bindToLife<T>()
    }

    override fun onNetConnectError(errKind: Int) {
    }

    override fun showErrorDialog(errKind: Int, exMsg: String?, msg: String) {
    }

    override fun showLoading() {
        findViewById<FrameLayout>(R.id.loading).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        findViewById<FrameLayout>(R.id.loading).visibility = View.GONE
    }

    override fun finishRefresh() {
    }

    override fun finishLoadMore() {
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // For example, progress 40 shows the bar at 40 with the overlay up, and 100 hides both.
        if (newProgress < 100) {
            findViewById<ProgressBar>(R.id.webProgress).visibility = View.VISIBLE
            findViewById<ProgressBar>(R.id.webProgress).progress = newProgress
            showLoading()
        } else {
            findViewById<ProgressBar>(R.id.webProgress).visibility = View.GONE
            hideLoading()
        }
    }

    override fun onShowCustomView(view: View) {
    }

    override fun onHideCustomView(view: View) {
    }

    override fun chooseImageForApi21(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        return false
    }

    override fun chooseImageApiBelow21(uploadMsg: ValueCallback<Uri>?, acceptType: String?): Boolean {
        return true
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)

    }

    override fun onPageFinished(view: WebView, url: String) {
        // Runs after every finished page, so each page loaded in this WebView receives the
        // parameters again.
        setCommonParams()
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        super.onPermissionRequest(request)
    }

    // JS获取公参
    private fun setCommonParams() {
        // The parameters are read and serialized inside the block passed to runOnUi, so the JSON
        // reflects their values when that block runs.
        ThreadUtils.runOnUi {
            val commBean = NetParamsBean.getCommonParams()
            val commJson = GsonUtils.toJson(commBean)
            findViewById<WebViewFrameLayout>(R.id.webView).callJsMethod(
                "getCommparams",
                commJson
            )
        }
    }

    private fun webViewInit() {
        // The listener is registered before refreshWebview loads the first URL, so progress and
        // finish callbacks for that load reach this dialog.
        findViewById<WebViewFrameLayout>(R.id.webView).setWebViewClientListener(this)
        findViewById<WebViewFrameLayout>(R.id.webView).setWebViewCallBack(object : SimpleWebViewCallBack() {
            override fun changeStatusBarStyle(style: String) {
            }

            override fun faceVerify(json: String) {
            }
        })
        refreshWebview()
    }

    /**
     * Each call rebuilds the URL, which picks up the current tokens and a new timestamp.
     */
    fun refreshWebview() {
        val url = getUrlbyParam()
        findViewById<WebViewFrameLayout>(R.id.webView).loadUrl(url)
    }


    private fun getUrlbyParam(): String {
        // Missing user info gives empty userId and userKind values rather than the text null.
        // Token values are appended exactly as returned, with no URL encoding.
        return "https://joysdk.com/00hall/?mini=1&appKey=YOUR_APP_KEY&gameId=0" +
                "&isApp=1" +
                "&token=" + getUserToken() +
                "&refreshToken=" + getUserRefreshToken() +
                "&userId=" + (getUserInfo()?.uuid ?: "") +
                "&userKind=" + (getUserInfo()?.userKind ?: "") +
                "&webview_starttime=" + System.currentTimeMillis() +
                "&webview_starttime=" + System.currentTimeMillis()
    }
}
