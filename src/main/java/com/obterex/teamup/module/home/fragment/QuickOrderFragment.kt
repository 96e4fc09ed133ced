/*
 * Hosts a quick-order web page in a WebView and picks which page to show from the login state and
 * the server's quick-order status. refreshUrl chooses the URL, either directly when logged out or
 * after checkQuickOrderStatus answers, and hands it to loadTargetUrl, which skips the load when
 * that URL equals currentHomeUrl. refreshUrl runs on first view setup, on login events, when the
 * pager page regains focus and on the retry button. Event-bus observers also forward JS calls and
 * reloads to the WebView, whose "Android" JS interface is removed in onDestroy.
 */
package com.obterex.teamup.module.home.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.databinding.FragmentQuickOrderBinding
import com.obterex.teamup.library.constants.ConstantsGlobal
import com.obterex.teamup.library.pager.listener.PagerFocusChangeListener
import com.obterex.teamup.library.utils.MainThreadUtils
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.library.webview.SimpleWebViewClientListener
import com.obterex.teamup.library.webview.WebViewFrameLayout
import com.obterex.teamup.module.home.util.getTargetUrl
import com.obterex.teamup.module.quickorder.getQuickOrderUrl
import com.obterex.teamup.module.quickorder.getQuickOrderWaitingUrl
import com.obterex.teamup.module.webview.activity.JsInterface
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.isLogin
import com.gyf.immersionbar.ImmersionBar

class QuickOrderFragment : BaseFragment<FragmentQuickOrderBinding>(), PagerFocusChangeListener {

    /**
     * Last URL given to loadTargetUrl, before getTargetUrl decorates it; the empty start value
     * lets the first real URL pass the equality check.
     */
    private var currentHomeUrl = ""

    /**
     * Computed once, on first use: ImmersionBar's status bar height divided by UIUtil.getScale and
     * truncated, e.g. 72 / 3.0 gives 24; it is passed to getTargetUrl with every URL.
     */
    private val statusBarHeight: Int by lazy {

        (ImmersionBar.getStatusBarHeight(this@QuickOrderFragment) /
                UIUtil.getScale(ConstantsGlobal.instance)).toInt()
    }

    private fun initEvents() {

        FunEventBus.loginStatusChange().observe(this) {
            // Only the "login" status refreshes the page; any other status is ignored here.
            if (it.getStatus() == "login") {
                refreshUrl()
            }
        }

        FunEventBus.callJsMethod().observe(this) {
            if (it.functionName.isNullOrEmpty()) {
                return@observe
            }
            binding.webview?.callJsMethodByEventBus(it.functionName, it.jsonParam)
        }

        FunEventBus.reload().observe(this) {
            reload()
        }
    }

    private fun loadTargetUrl(newUrl: String) {
        // The comparison, loadUrl and the update of currentHomeUrl all run together on the main
        // thread, whatever thread refreshUrl's request callbacks call from.
        MainThreadUtils.runOnMainThread {
            if (currentHomeUrl == newUrl) {
                return@runOnMainThread
            }
            binding.webview?.loadUrl(getTargetUrl(newUrl, statusBarHeight))
            // The undecorated newUrl is stored, so later calls compare undecorated URLs.
            currentHomeUrl = newUrl
        }
    }

    private fun refreshUrl() {
        if (!isLogin()) {
            loadTargetUrl(getQuickOrderUrl())
            return
        }

        // Logged in: a non-empty list loads the waiting page for the first entry's uuid, an empty
        // list loads the plain quick-order URL, and a null response or null data loads nothing,
        // leaving the current page. Errors and business failures fall back to the plain URL.
        BaseRequest.request(
            ManagerFunctionApi.mOrderApi.checkQuickOrderStatus(),
            this,
            onHandleSuccessCustom = {
                if (it == null) return@request

                val data = it.data

                if (data == null) return@request
                else if (data.isNotEmpty()) loadTargetUrl(getQuickOrderWaitingUrl(data[0].uuid))
                else loadTargetUrl(getQuickOrderUrl())
            },
            onHandleErrorCustom = {
                loadTargetUrl(getQuickOrderUrl())
            },
            onHandleBizFail = {
                loadTargetUrl(getQuickOrderUrl())
            }
        )
    }

    private fun reload() {
        binding.webview?.reload()
    }

    override fun initData() {}

    override fun initViews() {
        binding.webview?.addJavascriptInterface(JsInterface(), "Android")
        binding.webview.setTryAgainListener(object : WebViewFrameLayout.TryAgainListener {
            override fun tryAgainClick() {
                // Clearing the stored URL lets refreshUrl load the same URL again; otherwise
                // loadTargetUrl would skip it as already current.
                currentHomeUrl = ""
                refreshUrl()
            }

        })
        binding.webview?.setWebViewClientListener(object : SimpleWebViewClientListener() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The loading indicator shows while progress is below 100 and hides at 100.
                if (newProgress < 100) {
                    showLoading()

                } else {
                    hideLoading()
                }
            }
        })
        // The JS interface and listeners are attached before the first load; the observers are
        // registered after it.
        refreshUrl()
        initEvents()
    }

    override fun onBackPress(): Boolean {
        // Back first walks the WebView history; false means nothing was consumed here.
        if (binding.webview?.canGoBack() == true) {
            binding.webview?.goBack()
            return true
        }
        return false
    }

    override fun getLayoutBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentQuickOrderBinding {
        return FragmentQuickOrderBinding.inflate(inflater, viewGroup, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding.webview != null) {
            binding.webview?.removeJavascriptInterface("Android")
        }
    }

    override fun onNetConnectError(errorType: Int) {
        super.onNetConnectError(errorType)
        // This still goes through the same check, so if the plain quick-order URL is already
        // current nothing reloads.
        loadTargetUrl(getQuickOrderUrl())
    }

    override fun onPagerFocusChange(hasFocus: Boolean) {
        // Only gaining focus refreshes; losing focus does nothing.
        if (hasFocus) {
            refreshUrl()
        }
    }
}
