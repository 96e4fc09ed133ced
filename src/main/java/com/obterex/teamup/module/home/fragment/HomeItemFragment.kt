/*
 * Shows the home web page in a WebView inside a pager tab and passes pager focus and tab switches
 * on to the page's JavaScript. initViews registers the JS bridge, ties a loading indicator to page
 * progress, and loads a URL built from the home constant and the status bar height. It then
 * subscribes to login changes, which reload that same URL. requestRoomInfo fetches a room and, on
 * the main thread, hides loading and either opens the voice room or shows a failure toast.
 */
package com.obterex.teamup.module.home.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.databinding.FragmentQuickOrderBinding
import com.obterex.teamup.library.pager.listener.PagerFocusChangeListener
import com.obterex.teamup.library.pager.listener.SubTabInterface
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.library.webview.SimpleWebViewClientListener
import com.obterex.teamup.module.home.util.getTargetUrl
import com.obterex.teamup.module.webview.activity.JsInterface
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.NavigationUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.gyf.immersionbar.ImmersionBar

class HomeItemFragment : BaseFragment<FragmentQuickOrderBinding>(), PagerFocusChangeListener, SubTabInterface {

    /**
     * Status bar height divided by the display scale, computed once on first use; it needs an
     * attached context at that point.
     */
    private val statusBarHeight: Int by lazy {
        (ImmersionBar.getStatusBarHeight(this) / UIUtil.getScale(context!!)).toInt()
    }

    private fun initEvents() {
        // The observer is bound to this fragment's lifecycle, and each login status change reloads
        // the home page so it reflects the new state.
        FunEventBus.loginStatusChange().observe(this) {
            binding.webview?.loadUrl(getTargetUrl(ConstantsNet.home, statusBarHeight))
        }
    }

    override fun initViews() {
        binding.webview?.addJavascriptInterface(JsInterface(), "Android")
        binding.webview?.setWebViewClientListener(object : SimpleWebViewClientListener() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress < 100) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        })
        binding.webview?.loadUrl(getTargetUrl(ConstantsNet.home, statusBarHeight))
        initEvents()
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the bridge that initViews added under the same name.
        binding.webview?.removeJavascriptInterface("Android")
    }

    override fun onPagerFocusChange(hasFocus: Boolean) {
        //给webview发送焦点变化的通知`webviewFocus`,参数为`0`或`1`,和H5约定这个接口`callJsParamsMethod("webviewFocus","0")`,`0`代表失去焦点,`1`代表获得焦点
        binding.webview?.callJsParamsMethod("webviewFocus", if (hasFocus) "1" else "0")
    }

    override fun switchTab(tabId: String) {
        // Waits 800 ms, then passes tabId to the page's switchHomeTab function.
        binding.webview?.postDelayed({
            binding.webview?.callJsParamsMethod("switchHomeTab", tabId)
        }, 800)

    }

    override fun getLayoutBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentQuickOrderBinding {
        return FragmentQuickOrderBinding.inflate(inflater, viewGroup, false)
    }

    fun requestRoomInfo(roomId: String) {
        val roomInfo = ManagerFunctionApi.mRoomApi.getRoomInfo(roomId)

        BaseRequest.request(roomInfo, {
            // The first callback opens the room with the response data; the other two hide loading
            // and show a toast with a code and a message.
            GlobalScope.launch(Dispatchers.Main) {
                hideLoading()
                NavigationUtil.jumpToVoiceRoom(it.data)
            }
        }, {
            GlobalScope.launch(Dispatchers.Main) {
                hideLoading()
                ToastUtil.showLongToast("操作失败 ${"code"}:${it.code} ${"msg"}:${it.msg}")
            }
        }, {
            GlobalScope.launch(Dispatchers.Main) {
                hideLoading()
                ToastUtil.showLongToast("操作失败 ${"code"}:${it.code} ${"msg"}:${it.message}")
            }
        })
    }
}
