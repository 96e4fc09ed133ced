/*
 * Shows a web-based moment feed inside a pager tab and passes native events to the page. initViews
 * registers the "Android" JavaScript bridge, a retry listener and a progress listener, loads the
 * feed page, and then subscribes to bus events. Those events reload the page, rebuild and load its
 * URL after a login change, or call JavaScript functions in the page. Pager focus goes to the page
 * as "1" or "0", back presses move through web history first, and onDestroy removes the bridge.
 */
package com.obterex.teamup.module.home.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView

import androidx.lifecycle.Observer

import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.databinding.FragmentQuickOrderBinding
import com.obterex.teamup.library.constants.ConstantsGlobal
import com.obterex.teamup.library.pager.listener.PagerFocusChangeListener
import com.obterex.teamup.library.pager.listener.SubTabInterface
import com.obterex.teamup.library.utils.MainThreadUtils
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.library.webview.NativeCall
import com.obterex.teamup.library.webview.SimpleWebViewClientListener
import com.obterex.teamup.library.webview.WebViewFrameLayout
import com.obterex.teamup.module.home.util.getTargetUrl
import com.obterex.teamup.module.webview.activity.JsInterface
import com.obterex.teamup.utils.GsonUtil

import com.gyf.immersionbar.ImmersionBar

/**
 * Implements both pager listener interfaces so the hosting pager can report focus and tab switches
 * to this fragment.
 */
class MomentSquareFragment : BaseFragment<FragmentQuickOrderBinding>(), PagerFocusChangeListener, SubTabInterface {

    // Status bar height divided by the screen scale
    private val statusBarHeight by lazy {
        (ImmersionBar.getStatusBarHeight(this) / UIUtil.getScale(ConstantsGlobal.instance)).toInt()
    }

    override fun getLayoutBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentQuickOrderBinding {
        return FragmentQuickOrderBinding.inflate(inflater, viewGroup, false)
    }

    private fun initEvents() {
        // Calls loadUrl rather than reload, so the URL is rebuilt and loaded again after a login
        // change.
        FunEventBus.loginStatusChange().observe(this, Observer {
            loadUrl()
        })

        FunEventBus.callJsMethod().observe(this, Observer {
            // Events with a null or empty function name are dropped.
            if (!it.functionName.isNullOrEmpty()) {
                binding.webview?.callJsMethodByEventBus(it.functionName, it.jsonParam)
            }
        })

        FunEventBus.reload().observe(this, Observer {
            reload()
        })
        FunEventBus.followMoment().observe(this, Observer {
            // Names the "momentReddot" action with a count of 1; the page receives this through
            // its "_nativeCall" entry point.
            val params = NativeCall.Companion.CallParams("momentReddot", hashMapOf("count" to 1))
            // Serialized to a JSON string, because the page function takes text.
            val paramStr = GsonUtil.bean2json(params)
            // Posted to the main thread, because Android requires WebView calls on the UI thread.
            MainThreadUtils.runOnMainThread {
                binding.webview?.callJsMethod(
                    "_nativeCall",
                    paramStr
                )
            }
        })
    }

    private fun loadUrl() {
        // statusBarHeight is computed lazily on the first call and reused after that.
        val targetUrl = getTargetUrl(ConstantsNet.moment_feed_list, statusBarHeight)
        binding.webview.loadUrl(targetUrl)
    }

    private fun reload() {
        binding.webview?.reload()
    }

    override fun initViews() {
        binding.webview?.addJavascriptInterface(JsInterface(), "Android")
        binding.webview.setTryAgainListener(object : WebViewFrameLayout.TryAgainListener {
            override fun tryAgainClick() {
                loadUrl()
            }
        })
        binding.webview?.setWebViewClientListener(object : SimpleWebViewClientListener() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Any progress below 100 shows the loading view and 100 hides it, so each page
                // load shows it and then clears it.
                if (newProgress < 100) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        })
        loadUrl()
        initEvents()
    }

    /**
     * Returns true only when the page had history and went back, which consumes the press; false
     * lets the host handle it.
     */
    override fun onBackPress(): Boolean {
        if (binding.webview != null) {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
                return true
            }
        }
        return false
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding.webview != null) {
            // Removes the bridge so the page can no longer reach JsInterface after the fragment is
            // gone.
            binding.webview.removeJavascriptInterface("Android")
        }
    }

    override fun onNetConnectError(errorType: Int) {
        super.onNetConnectError(errorType)
    }

    override fun onPagerFocusChange(hasFocus: Boolean) {
        binding.webview?.callJsParamsMethod("webviewFocus", if (hasFocus) "1" else "0")
    }

    override fun switchTab(tabId: String) {
        binding.webview?.postDelayed({
        }, 800)
    }
}
