/*
 * Hosts a web storefront in a WebView and turns its top-up requests into in-app purchases. The
 * page calls rechargeSubmit on the web view callback, which stores skuId and amount and runs
 * doStored; doStored uses paying to let only one purchase start at a time, and createOrder caches
 * the choice and starts BillingManager. Results come back through billingListener, which is
 * registered in initViews and removed in onDestroy, and it answers the page through nativeCallback
 * using the bridge's callBackId. Each finish posts the payment result and a reload event.
 */
package com.obterex.teamup.module.product.stored

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.base.bean.NetParamsBean
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.PaymentEvent
import com.obterex.teamup.constants.event.WebViewEvent
import com.obterex.teamup.databinding.ActivityWebViewJsBridgeBinding
import com.obterex.teamup.library.utils.MainThreadUtils
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.library.webview.SimpleWebViewCallBack
import com.obterex.teamup.library.webview.WebViewClientListener
import com.obterex.teamup.module.product.payment.billing.BillingManager
import com.obterex.teamup.module.product.payment.billing.bean.ReportResult
import com.obterex.teamup.module.product.payment.billing.listener.BillingListener
import com.obterex.teamup.module.product.payment.billing.listener.SimpleBillingListener
import com.obterex.teamup.module.webview.activity.JsInterface
import com.obterex.teamup.network.ApiHostHelper
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.SharePreferenceUtil

import com.gyf.immersionbar.ImmersionBar

@Route(path = "/payment/stored")
class PaymentStoredActivity :
    BaseInjectActivity<IPaymentStoredPresenter, ActivityWebViewJsBridgeBinding>(), IBaseView,
    WebViewClientListener {
    /**
     * An empty value means no item is chosen, and createOrder stops there with a toast.
     */
    private var skuId: String = ""
    /**
     * Set by doStored; cleared when a report result arrives, when createOrder rejects an empty
     * sku, or when startPayInApp reports a failure.
     */
    private var paying = false
    private var amount = 0
    /**
     * Sent in PaymentEvent from finish; it is set to true only by a successful, non-silent report.
     */
    private var payResult = false

    private val billingListener: BillingListener = object : SimpleBillingListener() {
        override fun onPayError(code: Int?, message: String?) {
            // Logs the failure under the "page_stored" tag, then hands the page an error object
            // built from the billing code and message.
            BillingManager.reportOrderPayFail(message, skuId, "page_stored")
            callJsMethod(
                id = binding.webView.javaScriptInterface.callBackId,
                error = errorJson(code, message)
            )
        }

        // 请求服务器完成
        override fun onReportResult(result: ReportResult) {
            // A silent success only hides loading and clears paying, and the page stays open; a
            // non-silent one toasts, replies "true" and closes the screen.
            if (result.statusBean.success) {
                hideLoading()
                if (!result.silence) {
                    ToastUtil.showToast(RR.getString(R.string.stored_success))
                    payResult = true
                    callJsMethod(
                        id = binding.webView.javaScriptInterface.callBackId,
                        success = "true"
                    )
                    finish()
                }
                // Also runs after finish() in the non-silent case, because finish does not return
                // early from this method.
                paying = false
            } else {
                hideLoading()
                paying = false
                callJsMethod(
                    id = binding.webView.javaScriptInterface.callBackId,
                    error = errorJson(result.statusBean.code, result.statusBean.msg)
                )
                ToastUtil.showToast(RR.getString(R.string.stored_fail))
            }
        }

        override fun onUserCancel() {
            // A cancel is reported as a failure and answered with a fixed error object whose code
            // is -1.
            BillingManager.reportOrderPayFail("user cancelling", skuId, "page_stored")
            callJsMethod(
                id = binding.webView.javaScriptInterface.callBackId,
                error = "{\"code\": -1, \"msg\": \"user cancelling\"}"
            )
        }
    }

    /**
     * msg goes through toString first, so null becomes the text "null" and is then quoted by Gson;
     * code is inserted unquoted, so code 3 and msg "x" give {"code": 3, "msg": "x"}.
     */
    private fun errorJson(code: Any?, msg: String?): String {
        return "{\"code\": $code, \"msg\": ${GsonUtil.bean2json(msg.toString())}}"
    }

    /**
     * The three values are joined into one argument string; the default "''" is an empty JS string
     * literal. For example, id 5 with success "true" gives "5, '', true".
     */
    private fun callJsMethod(id: Int, error: String = "''", success: String = "''") {
        binding.webView.callJsParamsMethod("nativeCallback", "$id, ${error}, $success")
    }

    private fun createOrder() {
        if (skuId.isEmpty()) {
            hideLoading()
            ToastUtil.showToast(RR.getString(R.string.choose_stored_item))
            paying = false
            return
        }
        showLoading()
        // The sku and amount are saved as JSON under "stored_data_cache" before the purchase
        // starts.
        SharePreferenceUtil.saveStringData(
            "stored_data_cache", GsonUtil.bean2json(
                hashMapOf(
                    "skuId" to skuId,
                    "amount" to amount
                )
            )
        )
        // This lambda runs when the purchase cannot start; it resets loading and paying so the
        // user can submit again.
        BillingManager.startPayInApp(skuId) {//失败
            hideLoading()
            paying = false
        }
    }

    @SuppressLint("CheckResult")
    private fun doStored() {
        // Repeated submits are ignored while a purchase is pending.
        if (!paying) {
            paying = true
            createOrder()
        }
    }


    override fun initViews() {
        setStatusBar(R.color.transparent, fitsSystemWindows = false)
        setTitleCommon(getString(R.string.payment_stored)).setVisibility(View.GONE)

        // The listener is added before the page loads so that purchase callbacks reach it;
        // onDestroy removes it.
        BillingManager.addListener(billingListener)
        val webView = binding.webView
        // The bridge object registered as "Android" is the one whose callBackId every reply to the
        // page uses.
        webView.addJavascriptInterface(JsInterface(), "Android")
        webView.setWebViewClientListener(this)
        webView.setWebViewCallBack(object : SimpleWebViewCallBack() {

            override fun changeStatusBarStyle(style: String) {
                // Only the style "dark" sets the flag; any other value passes false.
                setStatusBar(
                    R.color.transparent,
                    style == "dark",
                    fitsSystemWindows = false
                )
            }

            override fun rechargeSubmit(iapItemId: String?, paymentAmount: Int?) {
                // Switches to the main thread before changing state and starting the purchase.
                MainThreadUtils.runOnMainThread {
                    // A null id becomes empty, which createOrder rejects with a "choose item"
                    // toast.
                    skuId = iapItemId ?: ""
                    amount = paymentAmount ?: 0
                    doStored()
                }
            }

        })
        webView.loadUrl(getTargetUrl())
    }

    override fun loadingView(): View {
        return LayoutInflater.from(this).inflate(R.layout.dialog_secure_loading, null)

    }

    // 检查未完成的订单
    @SuppressLint("CheckResult")
    override fun initData() {
        // Checks for unfinished purchases when the screen starts, tagged "page_stored".
        BillingManager.checkBillingPurchases("page_stored")
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Returning false lets the WebView load every URL itself.
        return false
    }

    override fun onHideCustomView(view: View) {

    }

    override fun onShowCustomView(view: View) {
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // The loading dialog stays up while the page is below 100% and is hidden once loading
        // completes.
        if (newProgress < 100) {
            binding.webProgress.visibility = View.VISIBLE
            binding.webProgress.progress = newProgress
            showLoading()
        } else {
            binding.webProgress.visibility = View.GONE
            hideLoading()
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {

    }

    override fun chooseImageForApi21(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        return false
    }

    override fun chooseImageApiBelow21(uploadMsg: ValueCallback<Uri>?, acceptType: String?): Boolean {
        return false
    }

    override fun onPageFinished(view: WebView, url: String) {
        MainThreadUtils.runOnMainThread {
            // Common request parameters are pushed to the page's getCommparams after every page
            // finish.
            val params = GsonUtil.bean2json(NetParamsBean.getCommonParams())
            binding.webView.callJsMethod("getCommparams", params)
        }
    }

    private fun getTargetUrl(): String {
        var url = ConstantsNet.stored

        // need_token defaults to true, and a null intent is also treated as needing a token.
        if (intent == null || intent.getBooleanExtra("need_token", true)) {
            if (url.isNotEmpty()) {
                // The token starts the query string or extends an existing one, depending on
                // whether the URL already has "?".
                url += if (url.contains("?")) {
                    "&token=${ConstantsGlobal.token}"
                } else {
                    "?token=${ConstantsGlobal.token}"
                }
            }
            // Adds the refresh token, user id and user kind (empty when there is no userInfo),
            // plus the current time in milliseconds.
            url += "&refreshToken=${ConstantsGlobal.refreshToken}&userId=${
                ConstantsGlobal.userInfo?.uuid
                    ?: ""
            }&userKind=${ConstantsGlobal.userInfo?.userKind ?: ""}&webview_starttime=${System.currentTimeMillis()}"
        } else {
            if (url.isNotEmpty()) {
                url += "?&webview_starttime=${System.currentTimeMillis()}"
            }
        }

        val uri = Uri.parse(url)
        // isApp=1 is appended only when the URL's host equals the host of ApiHostHelper.webHost.
        if (uri.host == Uri.parse(ApiHostHelper.webHost).host) {
            url += "&isApp=1"
        }
        // The status bar height is divided by UIUtil.getScale and truncated, so 72 and 3.0 give
        // 24.
        url += "&statusBarHeight=${(ImmersionBar.getStatusBarHeight(this) / UIUtil.getScale(this)).toInt()}"
        return url
    }

    override fun finish() {
        super.finish()
        // These events are posted on every finish, including back navigation, so payResult stays
        // false unless a non-silent success set it.
        FunEventBus.storedResult().post(PaymentEvent(payResult))
        FunEventBus.reload().post(WebViewEvent())
    }

    override fun getLayoutBinding(): ActivityWebViewJsBridgeBinding {
        return ActivityWebViewJsBridgeBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener so that billing callbacks no longer reach this destroyed
        // screen.
        BillingManager.removeListener(billingListener)
    }
}
