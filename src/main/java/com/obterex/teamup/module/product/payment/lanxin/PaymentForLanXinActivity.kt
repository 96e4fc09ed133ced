/*
 * Shows the LanXin payment web page for an order passed in the intent. initViews reads the order
 * and the pay type, configures the WebView and calls loadUrlWithParams. That method form-encodes
 * the order into a POST body and posts it to the gateway URL chosen by ApiHostHelper.isOnline. A
 * WebViewClient watches for RETURN_URL; reaching it sets status and finishes, and finish then
 * posts a PaymentEvent carrying status on FunEventBus.
 */
package com.obterex.teamup.module.product.payment.lanxin

import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.PaymentEvent
import com.obterex.teamup.databinding.ActivityWebViewPaymentLanxinBinding
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.product.payment.Data
import com.obterex.teamup.module.product.payment.PaymentBean
import com.obterex.teamup.module.product.payment.PaymentConstants
import com.obterex.teamup.network.ApiHostHelper
import com.obterex.teamup.utils.TimeUtil
import java.net.URLEncoder

@Route(path = "/payment/lanxin")
class PaymentForLanXinActivity : BaseInjectActivity<ILanXinPresenter, ActivityWebViewPaymentLanxinBinding>(),
    ILanXinPaymentView {

    private lateinit var order: Data
    private lateinit var payType: String
    /**
     * Stays false unless the WebView reaches RETURN_URL, so closing through the title's back
     * button or any other finish reports failure.
     */
    private var status = false

    companion object {
        /**
         * 支付完成返回给APP的URL
         */
        const val RETURN_URL = "https://www.shop.example/pay/finish"
    }

    override fun getLayoutBinding(): ActivityWebViewPaymentLanxinBinding = ActivityWebViewPaymentLanxinBinding.inflate(layoutInflater)

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun initData() {
    }

    /**
     * One navigation to RETURN_URL can call finish from up to three WebViewClient callbacks. The
     * isFinishing check lets only the first call finish and post the PaymentEvent.
     */
    override fun finish() {
        if (isFinishing) return
        super.finish()
        FunEventBus.payResult().post(PaymentEvent(status))
    }

    override fun initViews() {
        // Without a serialized PaymentBean that carries data, the method only shows a toast and
        // returns, so no page is loaded and order stays unassigned.
        val bean = intent.getSerializableExtra("payment_lan_xin_order") as PaymentBean?
        if (null == bean || bean.data == null) {
            ToastUtil.showToast(getString(R.string.order_is_null))
            return;
        }

        initWebView()
        binding.layoutTitle.binding.imgLeftFirst.setOnClickListener {
            finish()
        }
        // order and payType must be set before loadUrlWithParams reads them. A missing pay type
        // falls back to CREDIT.
        order = bean.data!!
        payType = intent.getStringExtra("payment_lan_xin_pay_type") ?: "CREDIT"
        showLoading()
        loadUrlWithParams()
    }

    /**
     * Form-encodes a value in UTF-8, so "12 ab" becomes "12+ab". Only Version, ItemDesc, Email and
     * LoginType go through it; the other values are appended as they are.
     */
    private fun getEncoderParams(param: String): String {
        return URLEncoder.encode(param, "UTF-8")
    }

    private fun loadUrlWithParams() {
        val builder = StringBuilder()
        builder.append("MerchantID=${if (ApiHostHelper.isOnline) "YOUR_ONLINE_MERCHANT_ID" else "YOUR_TEST_MERCHANT_ID"}")
        builder.append("&RespondType=JSON")
        builder.append("&CheckValue=${order.paymentCheckCode}")
        // Dividing createTime by 1000 turns a millisecond value into seconds.
        builder.append("&TimeStamp=${order.createTime / 1000}")
        builder.append("&Version=${getEncoderParams("1.2")}")
        builder.append("&MerchantOrderNo=${order.orderNo}")
        builder.append("&Amt=${order.currentAmount.toInt()}")
        builder.append("&ItemDesc=${getEncoderParams(order.orderNo.toString() + getString(R.string.payment))}")
        builder.append("&Email=${getEncoderParams(ConstantsGlobal.userInfo?.email.orEmpty())}")
        // When payType is one of CREDIT, VACC or CVS, exactly that flag is 1. For example, VACC
        // gives CREDIT=0, VACC=1, CVS=0, and any other pay type sends all three as 0.
        builder.append("&CREDIT=${if ("CREDIT" == payType) "1" else "0"}")
        builder.append("&VACC=${if ("VACC" == payType) "1" else "0"}")
        builder.append("&CVS=${if ("CVS" == payType) "1" else "0"}")
        builder.append("&LoginType=${getEncoderParams("0")}")
        builder.append("&ReturnURL=${RETURN_URL}")

        builder.apply {
            // Credit card payments get TradeLimit=900, which is 15 minutes. Every other pay type
            // instead gets an ExpireDate from TimeUtil, formatted by getYMDString.
            if ("CREDIT" == payType) {
                // 交易限制秒数,支付时间
                append("&TradeLimit=900")
            } else {
                // 缴费限期,虚拟账号有效期
                append("&ExpireDate=${TimeUtil.getYMDString(TimeUtil.getDateBeforeOrAfter(2).time)}")
            }
        }
        // Each callback compares the URL with RETURN_URL by exact string equality before setting
        // status and finishing.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs after every page finishes, not only the first, so the loading indicator
                // shown in initViews is hidden at the first finished page.
                hideLoading()
                if (url == RETURN_URL) {
                    status = true
                    finish()
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                if (url == RETURN_URL) {
                    status = true
                    finish()
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url == RETURN_URL) {
                    status = true
                    finish()
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        // The body is the built string encoded as UTF-8 bytes. It is posted to the same URL choice
        // that LanXinPresenter makes.
        binding.webView.postUrl(
            if (ApiHostHelper.isOnline) PaymentConstants.pay_url_for_lan_xin_online else PaymentConstants.pay_url_for_lan_xin,
            builder.toString().toByteArray()
        )
    }

    fun initWebView() {
        binding.webView.isVerticalScrollBarEnabled = false
        binding.webView.isHorizontalScrollBarEnabled = false
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.useWideViewPort = true // 将图片调整到适合WebView的大小
        binding.webView.settings.domStorageEnabled = true // 开启 DOM storage API 功能
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN // 适应内容大小
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        try {
            binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW //注意安全问题
            // Remote debugging of WebView contents is turned on only when the app is built
            // debuggable. An exception in this block is printed, and setup continues.
            WebView.setWebContentsDebuggingEnabled(
                (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showPaymentResult(status: Boolean, result: String?, errorMsg: String?) {
    }
}
