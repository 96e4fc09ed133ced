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

import i6.UserManager

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

import nk.b_2

import o8.ThreadUtils

import f6.ViewIds

import r8.WebViewCallBack
import r8.WebViewClientListener

import vf.JsonUtils
import vf.ShareFallbackHelper

import yf.BaseDialog

class GameViewDialog(context: Context) : BaseDialog(context), BaseView, WebViewClientListener {
    fun isContainFragment(): Boolean {
        return false
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        var url = url
        try {
            url = URLDecoder.decode(url, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            url = ""
        }

        if (url.startsWith("https://app-site.example/user/bind/line")
            || url.startsWith("https://dev.app-site.example/user/bind/line")
        ) {
            handleLineNotifyCode(url)
            return true
        }
        if (url.contains("save_img")) {
            val param = "url: $url"
        }
        // Only app, intent and store links are handed to other apps
        if (!url.startsWith("android-app://") && !url.startsWith("intent://") && !url.startsWith("market://")) {
            return false
        }
        var intent: Intent? = null
        try {
            intent = Intent.parseUri(
                url,
                Intent.URI_INTENT_SCHEME
            )
            intent.addCategory("android.intent.category.BROWSABLE")
            intent.component = null
            intent.selector = null
            context.startActivity(intent)
        } catch (ex: java.lang.Exception) {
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

    override fun <T : Any?> bindToLife(): b_2<T> {
        return bindToLife()
    }

    override fun onNetConnectError(errKind: Int) {
    }

    override fun showErrorDialog(errKind: Int, exMsg: String?, msg: String) {
    }

    override fun showLoading() {
        findViewById<FrameLayout>(ViewIds.loading).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        findViewById<FrameLayout>(ViewIds.loading).visibility = View.GONE
    }

    override fun finishRefresh() {
    }

    override fun finishLoadMore() {
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (newProgress < 100) {
            findViewById<ProgressBar>(ViewIds.webProgress).visibility = View.VISIBLE
            findViewById<ProgressBar>(ViewIds.webProgress).progress = newProgress
            showLoading()
        } else {
            findViewById<ProgressBar>(ViewIds.webProgress).visibility = View.GONE
            hideLoading()
        }
    }

    override fun onShowCustomView(view: View) {
    }

    override fun onHideCustomView(view: View) {
    }

    override fun chooseImageForApi21(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri?>>?,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        return true
    }

    fun chooseImageApiBelow21(uploadMsg: ValueCallback<Uri?>?, acceptType: String?): Boolean {
        return true
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)

    }

    override fun onPageFinished(view: WebView, url: String) {
        setCommonParams()
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        super.onPermissionRequest(request)
    }

    // JS获取公参
    private fun setCommonParams() {
        ThreadUtils.runOnUi {
            val commBean = NetParamsBean.build()
            val commJson = JsonUtils.toJson(commBean)
            findViewById<WebViewFrameLayout>(ViewIds.webView).callHandler(
                "getCommparams",
                commJson
            )
        }
    }

    private fun webViewInit() {
        findViewById<WebViewFrameLayout>(ViewIds.webView).setWebViewClientListener(this)
        findViewById<WebViewFrameLayout>(ViewIds.webView).setWebViewCallBack(object : WebViewCallBack() {
            override fun changeStatusBarStyle(style: String) {
            }

            override fun faceVerify(json: String) {
            }
        })
        refreshWebview()
    }

    fun refreshWebview() {
        val url = getUrlbyParam()
        findViewById<WebViewFrameLayout>(ViewIds.webView).loadUrl(url)
    }


    private fun getUrlbyParam(): String {
        return "https://joysdk.com/00hall/?mini=1&appKey=YOUR_APP_KEY&gameId=0" +
                "&isApp=1" +
                "&token=" + UserManager.token() +
                "&refreshToken=" + UserManager.refreshToken() +
                "&userId=" + (UserManager.userInfo()?.uuid ?: "") +
                "&userKind=" + (UserManager.userInfo()?.userKind ?: "") +
                "&webview_starttime=" + System.currentTimeMillis() +
                "&webview_starttime=" + System.currentTimeMillis()
    }
}
