/*
 * Shows the voice list web page in a WebView, reusing the quick-order layout binding, and is
 * marked deprecated at warning level. initViews attaches the "Android" JS interface and a progress
 * listener, loads ConstantsNet.voice_list decorated with the status bar height, then registers the
 * login observer; onDestroy removes the interface. Unlike QuickOrderFragment it keeps no current
 * URL, so each trigger loads again, and focus changes reach the page through a JS call rather than
 * a reload.
 */
package com.obterex.teamup.module.home.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.databinding.FragmentQuickOrderBinding
import com.obterex.teamup.library.constants.ConstantsGlobal
import com.obterex.teamup.library.pager.listener.PagerFocusChangeListener
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.library.webview.SimpleWebViewClientListener
import com.obterex.teamup.module.home.util.getTargetUrl
import com.obterex.teamup.module.webview.activity.JsInterface
import com.gyf.immersionbar.ImmersionBar
import kotlin.DeprecationLevel

@Deprecated(
    message = "派对列表已废弃 H5 版本，请使用 Flutter partyListPage",
    level = DeprecationLevel.WARNING
)
class VoiceListFragment : BaseFragment<FragmentQuickOrderBinding>(), PagerFocusChangeListener {

    /**
     * Computed once, on first use: ImmersionBar's status bar height divided by UIUtil.getScale,
     * truncated toward zero.
     */
    private val statusBarHeight: Int by lazy {

        (ImmersionBar.getStatusBarHeight(this@VoiceListFragment) /
                UIUtil.getScale(ConstantsGlobal.instance)).toInt()
    }

    private fun initEvents() {
        // Any login status change, not just login, reloads the voice list into this WebView.
        FunEventBus.loginStatusChange().observe(this) {
            // There is no check against the page already shown, so each event loads the voice list
            // again.
            binding.webview?.loadUrl(
                getTargetUrl(ConstantsNet.voice_list, statusBarHeight)
            )
        }
    }

    override fun initData() {}

    override fun initViews() {
        binding.webview?.addJavascriptInterface(JsInterface(), "Android")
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
        // The load comes after the listener is set so its progress reaches the loading indicator;
        // the observer is registered afterwards.
        binding.webview?.loadUrl(getTargetUrl(ConstantsNet.voice_list, statusBarHeight))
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
        // The single-argument inflate uses the fragment's own layoutInflater, so the passed
        // inflater and viewGroup go unused.
        return FragmentQuickOrderBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding.webview != null) {
            binding.webview?.removeJavascriptInterface("Android")
        }
    }

    override fun onPagerFocusChange(hasFocus: Boolean) {
        // 通过 H5 JS 给当前 webview 通知 focus 变化
        binding.webview?.callJsParamsMethod("webviewFocus", if (hasFocus) "1" else "0")
    }
}
