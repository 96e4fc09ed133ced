/*
 * Hosts a web page in a BridgeWebView under a title bar and gives the page two ways to call into
 * the app. initData registers bridge commands with BridgeHelper, and initViews reads the intent
 * extras, adds the user token to URLs on the app's hosts, builds the title bar and then loads the
 * page. Pages on those hosts also get JsBridge, whose methods navigate, send email, share, copy
 * text or pick an image. A picked image goes from onActivityResult to the presenter's uploadFile,
 * back to openUrl, on to uploadAlbum, and ends in onRefreshResult, which reloads the page.
 */
package com.obterex.teamup.webview.activity

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.obterex.teamup.common.ApiUrls
import com.obterex.teamup.utils.getUserToken
import com.obterex.teamup.webview.activity.EmailHelper
import com.obterex.teamup.webview.activity.MainThreadExecutor
import com.obterex.teamup.webview.activity.ActivityUtil
import com.obterex.teamup.utils.SystemUtil
import com.blankj.utilcode.util.GsonUtils
import com.obterex.teamup.utils.LanguageUtil
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.webview.activity.BridgeHelper
import com.obterex.teamup.webview.activity.JsCallback
import com.obterex.teamup.webview.activity.OnBridgeInterface
import com.obterex.teamup.webview.activity.WebPageHelper
import com.obterex.teamup.webview.activity.WebViewPresenterContract
import com.obterex.teamup.webview.activity.WebViewView
import com.obterex.teamup.widget.TitleBarView
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.bean.NetParamsBean
import com.obterex.teamup.enumerate.SkillApplyStatus
import com.obterex.teamup.extention.openImagePicker
import com.obterex.teamup.library.im.modules.chat.base.ChatInfo
import com.obterex.teamup.library.imagepicker.bean.ImageItem
import com.obterex.teamup.utils.ShareUtil
import com.obterex.teamup.utils.updateUserInfo
import com.obterex.teamup.library.webview.BridgeWebView
import com.obterex.teamup.webview.bean.BuyBean
import com.obterex.teamup.webview.bean.CallEmailBean
import com.obterex.teamup.webview.bean.JsBridgeInterfaceBean
import com.obterex.teamup.webview.bean.JsBridgeInterfaceParentBean
import com.obterex.teamup.webview.bean.ShareBean
import com.obterex.teamup.webview.bean.SkillBean
import com.obterex.teamup.webview.bean.WithdrawBean
import com.tencent.imsdk.TIMConversationType
import java.io.IOException
import java.net.URI
import java.net.URLEncoder

/**
 * 使用JsBridge的WebView框架
 */
@Route(path = "/web/view")
class WebViewJsBridgeCommonActivity : BaseInjectActivity<WebViewPresenterContract, ViewBinding>(),
    WebViewView {
    /**
     * 0：返回上一页
     * 1：关闭
     * 否则：无操作
     */
    private var titleLeftType = 0

    /**
     * 0：无
     * 1：关闭
     */
    private var titleRightType = 0

    /**
     * Assigned in initTitleBar; loadUrl reads its title view, so initViews must build the title
     * bar before it loads the URL.
     */
    private lateinit var titleBarView: TitleBarView
    private val blankStrings = arrayOf("", "", "", "", "", "", "", "")

    override fun attachLayoutRes(): Int {
        return R.layout.activity_web_view_js_bridge
    }

    /**
     * Builds the bridge command list and hands it to BridgeHelper, together with the web view and
     * the page-open callbacks.
     */
    override fun initData() {
        val hostAndCustomSchemeMap = ArrayList<JsBridgeInterfaceBean>()
        // Every entry below uses the scheme of the base API URL; most name a method and leave the
        // path empty, while the fifth entry sets a path string and leaves the method empty.
        val baseUri = URI(ApiUrls.getBaseUrl())
        hostAndCustomSchemeMap.add(
            JsBridgeInterfaceBean(
                baseUri.scheme,
                "",
                "getCommonParams",
                0
            )
        )
        hostAndCustomSchemeMap.add(
            JsBridgeInterfaceBean(
                baseUri.scheme,
                "",
                "goBack",
                0
            )
        )
        hostAndCustomSchemeMap.add(
            JsBridgeInterfaceBean(
                baseUri.scheme,
                "",
                "finishPage",
                0
            )
        )
        hostAndCustomSchemeMap.add(
            JsBridgeInterfaceBean(
                baseUri.scheme,
                "",
                "setTitle",
                0
            )
        )
        hostAndCustomSchemeMap.add(
            JsBridgeInterfaceBean(
                baseUri.scheme,
                "FaceAuthpage@/faceRecognition/default",
                "",
                0
            )
        )
        hostAndCustomSchemeMap.add(
            JsBridgeInterfaceBean(
                baseUri.scheme,
                "",
                "refresh",
                0
            )
        )

        val jsBridgeInfo = JsBridgeInterfaceParentBean()
        jsBridgeInfo.jsRegisterList = hostAndCustomSchemeMap
        BridgeHelper.initJsBridge(
            jsBridgeInfo, findViewById(R.id.web_view_js_bridge),
            object : OnBridgeInterface {
                // A null or empty URL is ignored; any other value goes to
                // NavigationUtil.routerNavigation.
                override fun onOpenPage(url: String?) {
                    if (!TextUtils.isEmpty(url)) {
                        NavigationUtil.routerNavigation(url!!)
                    }
                }

                override fun onCustomOpenPage(url: String?, data: String?, callback: JsCallback?) {
                    // The arguments are passed in a different order from this callback's own: url,
                    // callback, then data.
                    onBridgeCall(url, callback, data)
                }
            })
    }

    private fun onBridgeCall(url: String?, callback: JsCallback?, data: String?) {

    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        WebPageHelper.setup(this)

        var title = intent.getStringExtra("title")
        title = title ?: ""
        val forceUseUrlTitle = intent.getBooleanExtra("title_use", false)
        val forceHideTitle = intent.getBooleanExtra("title_need", false)

        var url = intent.getStringExtra("url")

        // The user token is appended only when the URL's host matches one of the app's own hosts,
        // so other sites never receive it. A URL that already has a query, such as page?id=7, gets
        // &token=<token>, and one without a query gets ?token=<token>.
        if (!url.isNullOrEmpty() && isAppHost(url)) {
            val add = if (url.contains("?")) {
                "&token=${getUserToken()}"
            } else {
                "?token=${getUserToken()}"
            }
            url += add

        }

        // Both types must be set before initTitleBar, which reads titleRightType at once and
        // titleLeftType each time the back button is tapped.
        titleLeftType = intent.getIntExtra("title_left_type", 0)
        titleRightType = intent.getIntExtra("title_right_type", 0)
        initTitleBar(title, forceUseUrlTitle, forceHideTitle)
        // A missing url is loaded as an empty string; isAppHost then finds no host, so no
        // JavaScript interface is added.
        loadUrl(url ?: "", forceUseUrlTitle)
    }

    /**
     * Returns true only when the URL parses and its host equals, ignoring case, the host of either
     * the base API URL or the H5 URL. A URL that fails to parse or has no host, such as a relative
     * path, gives false, and a base URL that fails to parse counts as no match.
     */
    private fun isAppHost(url: String): Boolean {
        val host = try {
            URI(url).host
        } catch (e: Exception) {
            null
        } ?: return false
        return listOf(ApiUrls.getBaseUrl(), ApiUrls.getH5Url()).any { base ->
            try {
                host.equals(URI(base).host, ignoreCase = true)
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Starts with the passed title only when forceUseUrlTitle is true and with an empty title
     * otherwise; the same flag is later passed to BridgeHelper.setupWebView together with this
     * bar's title view.
     */
    private fun initTitleBar(urlTitle: String, forceUseUrlTitle: Boolean, forceHideTitle: Boolean) {
        val title = if (forceUseUrlTitle) {
            urlTitle
        } else {
            ""
        }
        titleBarView = addTitleBar(title) {
            // A titleLeftType of 0 goes back through web history first, 1 closes the page, and any
            // other value makes the button do nothing.
            when (titleLeftType) {
                0 -> {
                    goBack2()
                }
                1 -> {
                    ActivityUtil.closePage(this@WebViewJsBridgeCommonActivity)
                }
            }
        }
        // With titleRightType 1 the right side of the bar also closes the page; with any other
        // value no right-side handler is set.
        if (titleRightType == 1) {
            titleBarView.setRightText("")
            titleBarView.setOnRightClick {
                ActivityUtil.closePage(this@WebViewJsBridgeCommonActivity)
            }
        }
        // When title_need is true the bar is shown; when it is false or absent the bar is gone.
        if (forceHideTitle) {
            titleBarView.setBarVisibility(View.VISIBLE)
        } else {
            titleBarView.setBarVisibility(View.GONE)
        }
    }

    /**
     * Steps back through the web view's history while any is left, and leaves the activity only
     * once that history is used up.
     */
    private fun goBack2() {
        if (findViewById<BridgeWebView>(R.id.web_view_js_bridge).canGoBack()) {
            findViewById<BridgeWebView>(R.id.web_view_js_bridge).goBack()
        } else {
            // Calls the superclass directly because this class's onBackPressed delegates here, so
            // calling it would loop.
            super.onBackPressed()
        }
    }

    /**
     * Runs when the album upload succeeds: it reloads the current page and then calls
     * updateUserInfo.
     */
    private fun reloadPage() {
        findViewById<BridgeWebView>(R.id.web_view_js_bridge).reload()
        updateUserInfo()
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // The override configuration is passed to the superclass on every API level except 21 and
        // 22, where the call is skipped.
        if (Build.VERSION_CODES.LOLLIPOP > Build.VERSION.SDK_INT
            || Build.VERSION_CODES.LOLLIPOP_MR1 < Build.VERSION.SDK_INT
        ) {
            super.applyOverrideConfiguration(overrideConfiguration)
        }
    }

    /**
     * url固定包含了通用的参数需要拼接
     */
    private fun loadUrl(url: String, forceUseUrlTitle: Boolean) {
        // comm_params holds a NetParamsBean built from the current language and the fixed value
        // "3", serialized to JSON by Gson and URL-encoded as UTF-8 so that the JSON's braces and
        // quotes survive inside a URL.
        val commonParamMap = mapOf(
            Pair(
                "comm_params", URLEncoder.encode(
                    GsonUtils.toJson(
                        NetParamsBean(
                            LanguageUtil.getLanguage(),
                            "3"
                        )
                    ), "UTF-8"
                )
            )
        )
        // setupWebView receives the URL, the title view, the progress bar, the title flag, the
        // base API host, blankStrings and the common parameter map.
        BridgeHelper.setupWebView(
            findViewById(R.id.web_view_js_bridge), url,
            titleBarView.getTitleView(),
            findViewById<ProgressBar>(R.id.web_bar),
            forceUseUrlTitle, URI(ApiUrls.getBaseUrl()).host, blankStrings, commonParamMap
        )
        // A long press on an image in the page saves that image through
        // SaveImageLongClickListener.
        findViewById<BridgeWebView>(R.id.web_view_js_bridge).setOnLongClickListener(
            SaveImageLongClickListener
        )
        // JsBridge is exposed to the page as window.Android only for URLs on the app's own hosts,
        // so pages elsewhere cannot call its methods.
        if (isAppHost(url)) {
            findViewById<BridgeWebView>(R.id.web_view_js_bridge).addJavascriptInterface(
                JsBridge(),
                "Android"
            )
        }
    }

    /**
     * Handles the image picker that TAKE_PHOTO opens with request codes 101 and 102, and acts only
     * on result code 1004 with a non-null intent. Only the first picked image's path goes to
     * presenter.uploadFile.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1004) {
            if (data != null && (requestCode == 101 || requestCode == 102)) {
                val images = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
                val imagePath = images[0].path
                presenter?.uploadFile(imagePath)
            }
        }
    }

    override fun onBackPressed() {
        goBack2()
    }

    /**
     * WebView.destroy() is meant to be called after the view has been removed from the view
     * hierarchy, so the view is detached first and super.onDestroy runs last.
     */
    override fun onDestroy() {
        val webView = findViewById<BridgeWebView>(R.id.web_view_js_bridge)
        webView.run {
            (parent as ViewGroup).removeView(this)
            destroy()
        }
        findViewById<RelativeLayout>(R.id.layout_common_web_view_layout).run {
            removeView(webView)
        }
        super.onDestroy()
    }

    /**
     * The presenter calls this with the remote URL of the uploaded file; passing it to uploadAlbum
     * is the second upload step.
     */
    override fun openUrl(url: String) {
        presenter?.uploadAlbum(url)
    }

    /**
     * Final step of the upload chain: success reloads the page and refreshes user info, and
     * failure shows the generic fail message.
     */
    override fun onRefreshResult(isSuccess: Boolean) {
        if (isSuccess) {
            reloadPage()
        } else {
            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.fail))
        }
    }

    inner class JsBridge {

        @Throws(IOException::class)
        @JavascriptInterface
        fun OPEN_CHAT(uuid: String) {
            if (uuid.isEmpty()) {
                ToastUtil.showToast(getString(R.string.join_chat_fail))
            } else {
                val chatInfo = ChatInfo()
                chatInfo.setType(TIMConversationType.C2C)

                val sb = StringBuilder()
                val cArray = uuid.toCharArray()
                // Every double quote is dropped, so a JSON-quoted id such as "abc" becomes abc
                // before it is set as the C2C conversation id.
                cArray.forEach { ch ->
                    // 排除引号
                    if (ch != '"') {
                        sb.append(ch)
                    }
                }
                chatInfo.setId(sb.toString())
                NavigationUtil.routerNavigation("/im/chat", "chat_info", chatInfo)
            }
        }


        @JavascriptInterface
        fun CONTACT_US_EMAIL() {
            EmailHelper.sendEmail(this@WebViewJsBridgeCommonActivity, arrayOf(""))
        }

        @JavascriptInterface
        fun APPEAL_EMAIL(json: String) {
            // The JSON is parsed into CallEmailBean. The body starts with the essential_info
            // header followed by the order number, game, master name and total price, and the
            // subject is built from the customer name and order number.
            val emailBean = GsonUtils.fromJson(json, CallEmailBean::class.java)
            val emailContent = StringBuilder(getString(R.string.essential_info))
                .append(getString(R.string.order_id, emailBean.getOrderNo()))
                .append(getString(R.string.game_name, emailBean.getGameName()))
                .append(getString(R.string.master_name, emailBean.getMasterName()))
                .append(getString(R.string.total_price_email, emailBean.getTotalPrice()))
            EmailHelper.sendEmail(
                this@WebViewJsBridgeCommonActivity, arrayOf(""),
                getString(
                    R.string.order_dispute,
                    emailBean.getCustomerName(), emailBean.getOrderNo()
                ), emailContent.toString()
            )
        }

        // 下单页面信息
        @JavascriptInterface
        fun PLACE_ORDER(json: String) {
            val buyBean = GsonUtils.fromJson(json, BuyBean::class.java)
            NavigationUtil.routerNavigation(
                "/skill/payment",
                "skill_id", buyBean.getSkillId()
            )
        }

        @JavascriptInterface
        fun ADD_SKILL() {
            NavigationUtil.routerNavigation(
                "/master/choose/game",
                "game_list", 1
            )
        }

        @JavascriptInterface
        fun VERIFING_PAGE(json: String) {
            // Chooses the next screen by comparing the status string with SkillApplyStatus names,
            // and does nothing if none of the five match. For example, "Checking" opens the
            // applying screen with the game's id, name and avatar URL.
            val skillAuthInfo = GsonUtils.fromJson(json, SkillBean::class.java)
            val status = skillAuthInfo.getStatus()
            if (status == SkillApplyStatus.Uncheck.name) {
                NavigationUtil.routerNavigation("/master/guide")
            } else if (status == SkillApplyStatus.Checking.name) {
                NavigationUtil.routerNavigation(
                    "/master/applying", hashMapOf(
                        "skill_game_id" to skillAuthInfo.getGameId(),
                        "skill_game_name" to skillAuthInfo.getGameName(),
                        "skill_game_avatar" to skillAuthInfo.getGameUrl()
                    )
                )
            } else if (status == SkillApplyStatus.Checked.name) {
                // 跳转到价格页面
                NavigationUtil.routerNavigation(
                    "/skill/edit/price", hashMapOf(
                        "skill_game_id" to skillAuthInfo.getGameId(),
                        "skill_id" to skillAuthInfo.getSkillId()
                    )
                )
            } else if (status == SkillApplyStatus.Success.name) {
                // A successful application reopens this same /web/view route with the H5 URL.
                NavigationUtil.routerNavigation(
                    "/web/view", hashMapOf("url" to ApiUrls.getH5Url())
                )
            } else if (status == SkillApplyStatus.Fail.name) {
                NavigationUtil.routerNavigation(
                    "/master/apply/fail", hashMapOf(
                        "skill_game_id" to skillAuthInfo.getGameId(),
                        "skill_game_name" to skillAuthInfo.getGameName(),
                        "skill_game_avatar" to skillAuthInfo.getGameUrl()
                    )
                )
            }

        }

        @JavascriptInterface
        fun EDIT_SKILL(json: String) {
            val skillBean = GsonUtils.fromJson(json, SkillBean::class.java)
            NavigationUtil.routerNavigation(
                "/skill/edit", hashMapOf(
                    "skill_game_id" to skillBean.getGameId(),
                    "skill_id" to skillBean.getSkillId()
                )
            )
        }

        @JavascriptInterface
        fun OPEN_EDIT() {
            NavigationUtil.routerNavigation("/user/center/edit/info")
        }

        @JavascriptInterface
        fun COPY_TEXT(orderNo: String) {
            SystemUtil.copy(this@WebViewJsBridgeCommonActivity, orderNo)
            ToastUtil.showToast(getString(R.string.copy_success))
        }

        @JavascriptInterface
        fun TAKE_PHOTO() {
            val activity = this@WebViewJsBridgeCommonActivity
            // Request codes 101 and 102 are the ones onActivityResult checks. The crop is
            // screen-wide and five quarters as tall, using integer division: a 1080 px wide screen
            // gives 1080 by 1350.
            activity.openImagePicker(
                false, 101, 102,
                cropWidth = UIUtil.getScreenWidthPx(activity),
                cropHeight = UIUtil.getScreenWidthPx(this@WebViewJsBridgeCommonActivity) * 5 / 4
            )
        }

        @JavascriptInterface
        fun GO_BACK() {
            // onBackPressed works on the web view, so it is handed to MainThreadExecutor instead
            // of running on the bridge thread.
            MainThreadExecutor.execute(Runnable {
                onBackPressed()
            })
        }

        @JavascriptInterface
        fun LOGIN() {
            NavigationUtil.toLogin()
        }

        @JavascriptInterface
        fun USER_SHARE(json: String) {
            val shareBean = GsonUtils.fromJson(json, ShareBean::class.java)
            // With no user name the shared text is just the URL; otherwise it is the name, a
            // newline, then the URL.
            val sharedContent = if (shareBean.getUser_name().isNullOrEmpty()) {
                shareBean.getUser_url()
            } else {
                shareBean.getUser_name() + "\n" + shareBean.getUser_url()
            }
            ShareUtil.FShareBuilder(this@WebViewJsBridgeCommonActivity, null)
                .setShareContent(sharedContent).build().share()

        }

        @JavascriptInterface
        // 提现方法
        fun WITHDRAW(json: String) {
            // A null withdrawal email is passed as an empty string; the amount and the maximum are
            // forwarded unchanged.
            val withdrawBean = GsonUtils.fromJson(json, WithdrawBean::class.java)
            NavigationUtil.routerNavigation(
                "/user/center/withdraw",
                hashMapOf(
                    "withdraw_amount" to withdrawBean.getWithDraw(),
                    "max_withdraw" to withdrawBean.getMaxWithDraw(),
                    "withdraw_account" to withdrawBean.getWithDrawEmail().orEmpty()
                )
            )
        }
    }
}
