/*
 * Shows the user-center web page in a pager tab and keeps it in step with account, payment and
 * red-dot state. initData gets the activity-scoped MainContentViewModel and sends its red-dot data
 * into the page. initViews registers the "Android" bridge and the progress and file-chooser hooks,
 * loads the page, adds a billing listener and subscribes to bus events. Payment results,
 * stored-value results and billing report results each call the page's "updateAccount" and refresh
 * the native account info. File-chooser results return through onActivityResult, and onDestroy
 * removes both the bridge and the billing listener.
 */
package com.obterex.teamup.module.home.fragment

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.databinding.FragmentQuickOrderBinding
import com.obterex.teamup.library.pager.listener.PagerFocusChangeListener
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.library.webview.SimpleWebViewClientListener
import com.obterex.teamup.library.webview.WebFileChooserHelper
import com.obterex.teamup.module.home.MainContentViewModel
import com.obterex.teamup.module.home.util.getTargetUrl
import com.obterex.teamup.module.product.payment.billing.BillingManager
import com.obterex.teamup.module.product.payment.billing.bean.ReportResult
import com.obterex.teamup.module.product.payment.billing.listener.BillingListener
import com.obterex.teamup.module.product.payment.billing.listener.SimpleBillingListener
import com.obterex.teamup.module.webview.activity.JsInterface
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.updateAccountInfo

import com.gyf.immersionbar.ImmersionBar

class ProfileFragment : BaseFragment<FragmentQuickOrderBinding>(), PagerFocusChangeListener {

    /**
     * Stays null until initData finds an attached activity; red-dot calls are skipped while it is
     * null.
     */
    private var viewModel: MainContentViewModel? = null

    /**
     * Added to BillingManager in initViews and removed in onDestroy, so it only fires while this
     * fragment exists.
     */
    private val billingListener: BillingListener = object : SimpleBillingListener() {
        override fun onReportResult(result: ReportResult) {
            binding.webview.callJsParamsMethod("updateAccount", null)
            updateAccountInfo()
        }
    }

    override fun getLayoutBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentQuickOrderBinding {
        return FragmentQuickOrderBinding.inflate(inflater, viewGroup, false)
    }

    private fun initEvents() {
        FunEventBus.loginStatusChange().observe(this, Observer {
            binding.webview?.let {
                // Rebuilds the user-center URL with the current status bar height divided by the
                // screen scale; context!! throws if the fragment is detached.
                val targetUrl = getTargetUrl(ConstantsNet.user_center, (ImmersionBar.getStatusBarHeight(this) / UIUtil.getScale(context!!)).toInt())
                it.loadUrl(targetUrl)
            }
        })
        FunEventBus.clearOneFieldRedDot().observe(this, Observer {
            // Events without redDotFieldParams are ignored; any others ask the view model to clear
            // that field's red dot.
            it.redDotFieldParams?.let { fieldParams ->
                viewModel?.cleanFieldsRedDotMessage(fieldParams)
            }
        })
        // Makes the same two calls as billingListener, so the page and the native account info
        // update together.
        FunEventBus.payResult().observe(this, Observer {
            binding.webview.callJsParamsMethod("updateAccount", null)
            updateAccountInfo()
        })
        FunEventBus.storedResult().observe(this, Observer {
            binding.webview.callJsParamsMethod("updateAccount", null)
            updateAccountInfo()
        })
        // Reloads the current page, unlike a login change, which loads the user-center URL again
        // from scratch.
        FunEventBus.refreshProfile().observe(this, Observer {
            binding.webview.reload()
        })
    }

    override fun initData() {
        activity?.let {
            // Scoped to the activity, so other fragments that ask with the same activity share
            // this view model instance.
            viewModel = ViewModelProviders.of(it).get(MainContentViewModel::class.java)
        }
        viewModel?.redDotLiveData?.observe(this, Observer {
            // Each red-dot value is serialized to JSON and passed to the page's "updateReddot".
            binding.webview?.callJsMethod("updateReddot", GsonUtil.bean2json(it))
        })
    }

    override fun initViews() {
        binding.webview.addJavascriptInterface(JsInterface(), "Android")
        binding.webview?.setWebViewClientListener(object : SimpleWebViewClientListener() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress < 100) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }

            // Older WebView chooser callback with a single Uri; the helper gets this fragment so
            // it can start the picker and later receive the result.
            override fun chooseImageApiBelow21(uploadMsg: ValueCallback<Uri>?, acceptType: String?): Boolean {
                return WebFileChooserHelper.chooseImageApiBelow21(uploadMsg, acceptType, this@ProfileFragment)
            }

            // API 21+ chooser callback that takes an array of Uris, routed through the same
            // helper.
            override fun chooseImageForApi21(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
                return WebFileChooserHelper.chooseImageForApi21(webView, filePathCallback, this@ProfileFragment, fileChooserParams)
            }
        })

        val targetUrl = getTargetUrl(
            ConstantsNet.user_center,
            (ImmersionBar.getStatusBarHeight(this) / UIUtil.getScale(context!!)).toInt()
        )
        binding.webview.loadUrl(targetUrl)
        // Registered after the page starts loading, so a report result can call "updateAccount" on
        // this WebView.
        BillingManager.addListener(billingListener)

        initEvents()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every activity result to the helper, which completes any pending chooser
        // callback.
        WebFileChooserHelper.receiveFileChooseResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding.webview != null) {
            binding.webview.removeJavascriptInterface("Android")
        }
        // Removes the listener so BillingManager no longer calls into this fragment's binding
        // after destroy.
        BillingManager.removeListener(billingListener)
    }

    override fun onPagerFocusChange(hasFocus: Boolean) {
        // Sends focus as "1" or "0"; on gaining focus it also checks billing purchases, tagged
        // "page_profile".
        binding.webview.callJsParamsMethod("webviewFocus", if (hasFocus) "1" else "0")
        if (hasFocus) {
            BillingManager.checkBillingPurchases("page_profile")
        }
    }
}
