/*
 * Builds the customer page address from ConstantsNet.customer and the status bar height, then
 * loads it in a WebView that has JavaScript and DOM storage on. Back first walks the page history,
 * and the WebView is destroyed when the activity is.
 */
package com.obterex.teamup.module.echat

import android.annotation.SuppressLint
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.IEmptyPresenter
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.databinding.ActivityEchatBinding
import com.obterex.teamup.library.utils.UIUtil
import crossoverone.statuslib.StatusUtil
import com.obterex.teamup.module.home.util.getTargetUrl
import com.obterex.teamup.utils.NavigationUtil

/**
 * Customer-service chat (/echat/chat): the H5 customer page in a WebView, signed in with the
 * user's token.
 */
@Route(path = "/echat/chat")
class EChatActivity : BaseInjectActivity<IEmptyPresenter, ActivityEchatBinding>() {

    companion object {
        fun launch() {
            NavigationUtil.routerNavigation("/echat/chat")
        }
    }

    override fun getLayoutBinding(): ActivityEchatBinding = ActivityEchatBinding.inflate(layoutInflater)

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps links the page opens inside this WebView instead of handing
        // them to another app.
        binding.webView.webViewClient = WebViewClient()
        // The status bar height is divided by UIUtil.getScale and truncated to Int before
        // getTargetUrl gets it, e.g. 72 at scale 3 gives 24.
        binding.webView.loadUrl(getTargetUrl(ConstantsNet.customer, (StatusUtil.getStatusBarHeight(this) / UIUtil.getScale(this)).toInt()))
    }

    override fun onBackPressed() {
        // Back steps through the page history first and closes the screen only when there is none
        // left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }
}
