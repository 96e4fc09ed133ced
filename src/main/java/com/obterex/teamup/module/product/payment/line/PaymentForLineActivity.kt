/*
 * Shows a payment web page in a WebView and reports the result when the screen closes. initViews
 * wires the title back icon to finish, configures the WebView, shows the loading indicator and
 * starts the load. loadUrlWithParams picks the page address by host and stored H5 environment,
 * then appends user identity, tokens, a start timestamp and the status bar height as query
 * parameters. The WebViewClient hides the loading indicator when a page finishes. Every finish
 * call posts a PaymentEvent carrying status on the payResult bus.
 */
package com.obterex.teamup.module.product.payment.line

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.PaymentEvent
import com.obterex.teamup.databinding.ActivityWebViewPaymentLineBinding
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.product.payment.PaymentConstants
import com.obterex.teamup.network.ApiHostHelper
import com.obterex.teamup.utils.SharePreferenceUtil

import com.gyf.immersionbar.ImmersionBar

/**
 * Registered with ARouter under "/payment/line", so it is opened by that path.
 */
@Route(path = "/payment/line")
class PaymentForLineActivity : BaseInjectActivity<IPaymentLinePresenter, ActivityWebViewPaymentLineBinding>() {

    private val TAG = "PaymentForLineActivity"

    /**
     * Payment outcome sent in the PaymentEvent posted from finish; it starts as false.
     */
    private var status = false

    /**
     * The loading indicator is shown before the load starts so that onPageFinished has something
     * to hide.
     */
    override fun initViews() {
        // This goes through the overridden finish, so leaving by the back icon also posts the
        // payment event.
        binding.layoutTitle.binding.imgLeftFirst.setOnClickListener {
            finish()
        }
        initWebView()
        showLoading()
        loadUrlWithParams()
    }

    /**
     * Enables JavaScript and DOM storage for the page's scripts. Turns off the cache so each visit
     * fetches the page again. Uses a wide viewport with overview mode so the page fits the screen
     * width.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() {
        binding.webView.isVerticalScrollBarEnabled = false;
        binding.webView.isHorizontalScrollBarEnabled = false;
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding.webView.settings.loadWithOverviewMode = true
        // Mixed content mode lets an HTTPS page load some HTTP resources. Remote debugging is
        // turned on only when the FLAG_DEBUGGABLE bit is set. Any exception is printed, and the
        // settings already applied stay in place.
        try {
            binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadUrlWithParams() {
        // The client is installed before loadUrl so that its callbacks already cover the first
        // load; shouldOverrideUrlLoading keeps the default WebViewClient handling.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // This runs for every finished page, including later navigations inside the
                // WebView.
                hideLoading()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        // On the online host, a stored environment of "release" or "review" selects the review
        // URL, and any other value selects the online URL. Off the online host, the test URL is
        // used.
        var path = if (ApiHostHelper.isOnline) {
            val configEnv = SharePreferenceUtil.getStringData("api_host_h5_env")
            if (configEnv == "release" || configEnv == "review") {
                PaymentConstants.pay_url_for_line_review
            } else {
                PaymentConstants.pay_url_for_line_online
            }
        } else {
            PaymentConstants.pay_url_for_line_test
        }
        // When userInfo is null, string concatenation appends "null" here, while userId below
        // falls back to an empty string.
        path += "?uuid=" + ConstantsGlobal.userInfo?.uuid
        path += "&token=" + ConstantsGlobal.token
        val refreshToken = ConstantsGlobal.refreshToken
        val userId = ConstantsGlobal.userInfo?.uuid ?: ""
        val userKind = ConstantsGlobal.userInfo?.userKind ?: ""
        // webview_starttime is the epoch time in milliseconds at the moment the URL is built.
        path += "&refreshToken=$refreshToken&" +
                "userId=$userId&" +
                "userKind=$userKind&" +
                "webview_starttime=" + System.currentTimeMillis()
        // 状态栏高度
        val statusBarHeight = (ImmersionBar.getStatusBarHeight(this) / UIUtil.getScale(this)).toInt()
        // The status bar height is divided by UIUtil.getScale and truncated; for example, 72 / 3.0
        // gives 24.
        path += "&statusBarHeight=" + statusBarHeight
        binding.webView.loadUrl(path)
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun initData() {

    }

    /**
     * Supplies the view binding that the base activity uses as its content.
     */
    override fun getLayoutBinding(): ActivityWebViewPaymentLineBinding {
        return ActivityWebViewPaymentLineBinding.inflate(layoutInflater)
    }

    /**
     * The event is posted after super.finish, once for each call to finish.
     */
    override fun finish() {
        super.finish()
        FunEventBus.payResult().post(PaymentEvent(status))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
