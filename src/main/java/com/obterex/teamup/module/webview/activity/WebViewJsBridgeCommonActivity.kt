/*
 * Shows a web page in a bridged WebView opened through the "/web/view" route, building the start
 * URL from intent extras plus session and display parameters. initViews sets the status bar and
 * title bar, loads the URL through webViewInit, then subscribes to FunEventBus streams and the
 * default EventBus, which onDestroy unregisters. Before loads and navigations,
 * keepBridgeToAppHosts adds or removes the "Android" JavaScript interface according to the URL's
 * host. Native results go back to the page through JS calls such as nativeCallback, keyed by the
 * callBackId the bridge holds. Back presses step through web history before the activity finishes.
 */
package com.obterex.teamup.module.webview.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.MutableContextWrapper
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.bean.NetParamsBean
import com.obterex.teamup.constants.ConstantsEventBus
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.ConstantsIntent
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.WebViewEvent
import com.obterex.teamup.constants.event.WebViewJsEvent
import com.obterex.teamup.databinding.ActivityWebViewJsBridgeBinding
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.imagepicker.ImageSelectPicker
import com.obterex.teamup.library.utils.MainThreadUtils
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.library.webview.SimpleWebViewCallBack
import com.obterex.teamup.library.webview.WebFileChooserHelper
import com.obterex.teamup.library.webview.WebViewClientListener
import com.obterex.teamup.module.face.FaceVerifyHelper
import com.obterex.teamup.module.imcore.IMManager
import com.obterex.teamup.network.ApiHostHelper
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.SystemUtil
import com.obterex.teamup.utils.isLogin
import com.obterex.teamup.utils.updateUserInfo
import com.obterex.teamup.widget.TitleBarView

import com.gyf.immersionbar.ImmersionBar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

import timber.log.Timber

/**
 * Registered with ARouter under "/web/view"; callers pass extras such as url, title, targetType,
 * need_token and can_return.
 */
@Route(path = "/web/view")
class WebViewJsBridgeCommonActivity : BaseInjectActivity<IWebViewPresenter, ActivityWebViewJsBridgeBinding>(),
    IWebView, WebViewClientListener {

    /**
     * Read from the "can_return" extra (default true) in setTitle; when false, onKeyDown consumes
     * the back key, so neither goBack nor finish runs from it.
     */
    private var canReturn = false

    private var needClearHistory = false
    /**
     * Holds the WebView's microphone request while the system permission dialog is open;
     * onRequestPermissionsResult grants or denies it and then clears it.
     */
    private var pendingPermissionRequest: PermissionRequest? = null
    /**
     * Assigned only in the non-"1" targetType branch of setTitle, which is why onReceivedTitle
     * checks isInitialized first.
     */
    private lateinit var mTitleBarView: TitleBarView

    private val TAG = "WebViewJsBridgeCommon"

    /**
     * Built on first use, from the page's faceVerify callback or from onActivityResult; on success
     * it posts a refreshProfile event and after 1000 ms runs onBackPressed, which steps back in
     * web history or finishes.
     */
    private val faceVerifyHelper by lazy {
        FaceVerifyHelper(this) {
            if (it) {
                FunEventBus.refreshProfile().post(WebViewEvent())
                // 刷新资料后延时返回
                MainThreadUtils.postDelayed({
                    onBackPressed()
                }, 1000)
            }
        }
    }

    override fun getLayoutBinding(): ActivityWebViewJsBridgeBinding = ActivityWebViewJsBridgeBinding.inflate(layoutInflater)

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun initData() {

    }

    override fun initViews() {
        // targetType "1" gets a white status bar that fits system windows; any other value,
        // including a missing extra, gets a transparent bar with content drawn beneath it.
        val targetType = intent.getStringExtra("targetType")
        if (targetType == "1") {
            setStatusBar(R.color.white)
        } else {
            setStatusBar(R.color.transparent, fitsSystemWindows = false)
        }

        setTitle()
        webViewInit(getUrlFromIntent(intent))
        needClearHistory = true
        initEvents()
        EventBus.getDefault().register(this)
    }

    /**
     * Hands the callback's "code" query parameter back to the caller as a RESULT_OK extra and
     * closes; for "...?code=abc" the extra is "abc", and it is null when the URL has no code.
     */
    private fun handleLineNotifyCode(url: String) {
        val uri = url.toUri()
        val result = Intent().apply {
            putExtra("code", uri.getQueryParameter("code"))
        }
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    /**
     * targetType "1" uses the common title bar whose close button finishes; any other targetType
     * builds mTitleBarView, whose left button depends on title_left_type and which stays hidden
     * unless title_need is true.
     */
    private fun setTitle() {
        val title = intent.getStringExtra("title") ?: ""
        val titleColor = intent.getStringExtra("title_color") ?: ""
        val titleBackground = intent.getStringExtra("title_background") ?: ""
        val hasShowTitle = intent.getBooleanExtra("title_use", false)
        val showBack = intent.getIntExtra("showBack", 0)
        val hasShowWebTitleLayout = intent.getBooleanExtra("title_need", false)
        val leftButtonType = intent.getIntExtra("title_left_type", 0)
        val rightButtonType = intent.getIntExtra("title_right_type", 0)
        val targetType = intent.getStringExtra("targetType")
        var mTitle: String
        // targetType == 1 时使用通用标题栏
        if (targetType == "1") {
            canReturn = intent.getBooleanExtra("can_return", true)
            mTitle = title
            // showBack 2 hides the title layout entirely, so the title, colour and background
            // extras have no effect.
            if (showBack == 2) {
                findViewById<View>(R.id.layout_base_title_second).visibility = View.GONE
            } else {
                val titleBar = setTitleCommon(mTitle) {
                    finish()
                }
                // Color.parseColor throws on strings such as "#12"; the catch keeps a bad colour
                // extra from stopping the activity, leaving any colour already applied in place.
                try {
                    if (titleColor.isNotEmpty()) {
                        titleBar.titleTextView.setTextColor(Color.parseColor(titleColor))
                    }
                    if (titleBackground.isNotEmpty()) {
                        findViewById<View>(R.id.layout_base_title_second).setBackgroundColor(Color.parseColor(titleBackground))
                    }
                } catch (e: Exception) {
                    e.toString()
                }
            }
        } else {
            canReturn = intent.getBooleanExtra("can_return", true)
            mTitle = ""
            // The page title is shown only with title_use true; otherwise the bar starts empty and
            // onReceivedTitle also leaves it alone.
            if (hasShowTitle) {
                mTitle = title
            }
            mTitleBarView = setTitleCommon(mTitle) {
                // 0 steps back through web history, 1 closes the activity, and any other value
                // makes the left button do nothing.
                if (leftButtonType == 0) {
                    goBack()
                } else if (leftButtonType == 1) {
                    finish()
                }
            }
            mTitleBarView.setBackgroud(Color.WHITE)
            if (rightButtonType == 1) {
                mTitleBarView.setTitleRightJustText("关闭").setOnRightClickedListener {
                    finish()
                }
            }
            if (hasShowWebTitleLayout) {
                mTitleBarView.setVisibility(View.VISIBLE)
            } else {
                mTitleBarView.setVisibility(View.GONE)
            }
        }
    }

    private fun getUrlFromIntent(intent: Intent?): String {
        var url = intent?.getStringExtra("url")
        val refreshUrlToken = intent?.getBooleanExtra("need_token", true)
        val isWebHost = url.isNullOrEmpty() || Uri.parse(url).host == Uri.parse(ApiHostHelper.webHost).host
        if (intent != null && (!refreshUrlToken!! || !isWebHost)) {
            if (url != null && url.isNotEmpty()) {
                url += (if (url.contains("?")) "&" else "?&") + "webview_starttime=${System.currentTimeMillis()}"
            }
        } else {
            // An empty url skips the token but still collects "&refreshToken=..." and the later
            // parameters, producing a string with no scheme that webViewInit rejects with a toast.
            if (url != null && url.isNotEmpty()) {
                val isParam = url.contains("?")
                val token = if (isParam) {
                    "&token=${ConstantsGlobal.token}"
                } else {
                    "?token=${ConstantsGlobal.token}"
                }
                url += token
            }
            val refreshToken = ConstantsGlobal.refreshToken
            val userId = ConstantsGlobal.userInfo?.uuid ?: ""
            val userKind = ConstantsGlobal.userInfo?.userKind ?: ""

            url += "&refreshToken=$refreshToken&userId=$userId&userKind=$userKind&webview_starttime=${System.currentTimeMillis()}"
        }
        if (Uri.parse(url).host == Uri.parse(ApiHostHelper.webHost).host) {
            url += "&isApp=1"
        }
        // Converts the status bar height from pixels using UIUtil.getScale: 72 px with a scale of
        // 3.0 gives 24.
        url += "&statusBarHeight=${(ImmersionBar.getStatusBarHeight(this) / UIUtil.getScale(this)).toInt()}"
        val refreshUrl = intent?.getStringExtra("url")
        val resetToCNRegion = intent?.getBooleanExtra("reset_to_cn_region", false) ?: false
        // globalRegion=CN is added only when reset_to_cn_region is true and the raw url extra
        // contains ConstantsNet.master_order_detail_url.
        val useCNRegion = if (resetToCNRegion && refreshUrl != null) {
            refreshUrl.contains(ConstantsNet.master_order_detail_url)
        } else {
            false
        }
        Timber.d("reset_to_cn_region=$resetToCNRegion, useCnRegion=$useCNRegion, intentUrl=${refreshUrl}")

        if (useCNRegion) {
            url += "&globalRegion=CN"
        }
        return url
    }

    private var goBack = false

    /**
     * Before returning to the previous history entry (currentIndex - 1), sets the bridge for that
     * entry's URL, so the page being returned to gets the bridge state for its own host.
     */
    private fun goBack() {
        goBack = true
        if (binding.webView.canGoBack()) {
            binding.webView.webView.copyBackForwardList().run { keepBridgeToAppHosts(getItemAtIndex(currentIndex - 1).url) }
            binding.webView.goBack()
        } else {
            // With no history left, finishes the activity behind a MutableContextWrapper's base
            // context; that base must be a WebViewJsBridgeCommonActivity or the cast throws.
            if (binding.webView.context is MutableContextWrapper) {
                (binding.webView.context as MutableContextWrapper).baseContext.let {
                    (it as WebViewJsBridgeCommonActivity).finish()
                }
            } else {
                finish()
            }
        }

    }

    /**
     * Rewrites userKind in the current URL to "Player" or "Normal"; a null userInfo gives
     * "Normal". The loginStatusChange observer reloads only when the result differs from the
     * current URL.
     */
    private fun refreshUrlLoginStatus(): String {
        val url = binding.webView.url
        return if (ConstantsGlobal.userInfo?.isPlayer() == true) {
            replace(url, "userKind", "Player")
        } else {
            replace(url, "userKind", "Normal")
        }
    }

    private fun reload() {
        binding.webView.reload()
        if (isLogin()) {
            updateUserInfo()
        }
    }

    private fun replace(originUrl: String?, key: String, value: String): String {
        // 定义一个URI字符串
        var uriStr = originUrl

        // 替换"#"为临时占位符
        val placeholder = "HOLDER_TO_REPLACE"
        uriStr = uriStr?.replaceFirst("#", placeholder)

        // 解析URI
        val uri = uriStr?.toUri()

        // 获取所有的查询参数名字
        val parameterNames: Set<String?> = uri?.queryParameterNames!!

        // 使用Uri.Builder来构建新的URI
        val builder: Uri.Builder? = uri.buildUpon()?.clearQuery()

        // 遍历所有查询参数名字，并修改指定参数的值
        for (paramName in parameterNames) {
            // Each parameter is rebuilt with only its first value, so a repeated key collapses to
            // one entry; a key not already in the URL is never added.
            val paramValue: String? = if (paramName == key) {
                value
            } else {
                uri?.getQueryParameter(paramName)
            }
            builder?.appendQueryParameter(paramName, paramValue)
        }

        // 获取新的URI字符串，并替换占位符回到"#"
        var newUriStr = builder?.build()?.toString()
        newUriStr = newUriStr?.replace(placeholder, "#")

        Timber.d("replace url is $newUriStr")

        return newUriStr!!
    }

    /**
     * Observers are bound to this activity's lifecycle; calls with a null or empty function name
     * are dropped, and a login change with no loaded URL does nothing.
     */
    private fun initEvents() {
        FunEventBus.callJsMethod().observe(this) { webViewEvent: WebViewEvent ->
            if (webViewEvent.functionName == null || webViewEvent.functionName!!.isEmpty()) return@observe
            binding.webView.callJsMethodByEventBus(webViewEvent.functionName, webViewEvent.jsonParam)
        }
        FunEventBus.reload().observe(this) {
            reload()
        }
        FunEventBus.loginStatusChange().observe(this) {
            val url = binding.webView.url ?: return@observe
            val refreshUrl = refreshUrlLoginStatus()
            if (refreshUrl != url) {
                webViewInit(refreshUrl)
            }
        }
        FunEventBus.callJsCallBackMethod().observe(this) { webViewEvent: WebViewJsEvent ->
            callJsMethod(binding.webView.javaScriptInterface.callBackId, webViewEvent.error, webViewEvent.success)
        }
    }

    /**
     * error and success are inserted into the JS call as raw expressions, and the default "''" is
     * an empty JS string. For id 7 with success {"imgUrl": "u"} the arguments become "7, '',
     * {"imgUrl": "u"}", so callers must pass valid JS literals.
     */
    private fun callJsMethod(callBackId: Int, error: String = "''", success: String = "''") {
        binding.webView.callJsParamsMethod("nativeCallback", "$callBackId, $error, $success")
    }

    /**
     * Pushes the IM unread count to the page's updateMessageNumber; it receives events only
     * between registration in initViews and onDestroy.
     */
    @Subscribe
    fun updateMessageCount(message: ConstantsEventBus.UpdateImMessageCount) {
        // 更新im消息红点
        IMManager.requestUnreadMessageCount {
            binding.webView.callJsParamsMethod("updateMessageNumber", it.toString())
        }
    }

    override fun uploadAlbum(url: String) {
        val javaScriptInterface = binding.webView.javaScriptInterface
        // Pages opened from the master detail flow have the uploaded URL saved to the user album
        // through the presenter, whose outcome arrives in uploadUserAlbumStatus; other pages get
        // the URL directly in the callback.
        if (javaScriptInterface.isFromMasterDetail) {
            mPresenter?.uploadUserAlbum(url)
        } else {
            callJsMethod(javaScriptInterface.callBackId, success = "{\"imgUrl\": \"$url\"}")
        }
    }

    override fun uploadAlbumFail(code: Int, msg: String) {
        val javaScriptInterface = binding.webView.javaScriptInterface
        if (!javaScriptInterface.isFromMasterDetail) {
            // JSONObject.quote escapes quotes and newlines in msg so the error stays a valid JS
            // object; master detail pages get no error callback.
            callJsMethod(javaScriptInterface.callBackId, error = "{\"code\": $code, \"msg\": ${JSONObject.quote(msg)}}")
        }
    }

    override fun onResume() {
        super.onResume()
        // Tells the page it gained focus ("1"); onPause sends "0".
        binding.webView?.callJsParamsMethod("webviewFocus", "1")
    }

    override fun uploadUserAlbumStatus(success: Boolean) {
        if (success) {
            reload()
        } else {
            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.fail))
        }
    }

    override fun onPause() {
        super.onPause()
        binding.webView?.callJsParamsMethod("webviewFocus", "0")
    }

    /**
     * Only http and https URLs are loaded; anything else, such as the schemeless string built from
     * an empty url, just shows a centred toast with the address.
     */
    private fun webViewInit(url: String) {
        // 非 http(s) 地址不加载，只提示
        if (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)) {
            Toast.makeText(this, "當前訪問的地址不合法：\n$url", Toast.LENGTH_LONG).apply {
                duration = Toast.LENGTH_LONG
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
            return
        }
        binding.webView.setWebViewClientListener(this@WebViewJsBridgeCommonActivity)
        val callback = object : SimpleWebViewCallBack() {
            // "dark" switches to dark status bar text; any other style gives light text, both on a
            // transparent bar.
            override fun changeStatusBarStyle(style: String) {
                setStatusBar(R.color.transparent, isDarkFont = style == "dark", fitsSystemWindows = false)
            }

            override fun faceVerify(json: String) {
                faceVerifyHelper.start()
            }
        }
        binding.webView.setWebViewCallBack(callback)
        // The bridge is set for the target host before loadUrl, so the page has its interface
        // state from the start.
        keepBridgeToAppHosts(url)
        binding.webView.loadUrl(url)
    }

    /** The "Android" bridge is given only to pages on the app's own hosts: set before each load, as a page gets it when it starts. */
    private fun keepBridgeToAppHosts(url: String) {
        // Nothing changes when the wrapper has no bridge object.
        val bridge = binding.webView.javaScriptInterface ?: return
        if (ApiHostHelper.isAppHost(url)) {
            binding.webView.addJavascriptInterface(bridge, "Android")
        } else {
            binding.webView.removeJavascriptInterface("Android")
        }
    }

    /**
     * Applies the page's own title only when title_use is set and mTitleBarView exists, i.e.
     * outside targetType "1".
     */
    override fun onReceivedTitle(view: WebView?, title: String?) {
        val useTitle = intent.getBooleanExtra("title_use", false)
        if (useTitle && title != null && ::mTitleBarView.isInitialized) {
            mTitleBarView.setTitleName(title)
        }
    }

    /**
     * Substring match on the current URL; with no URL loaded yet the !! throws.
     */
    fun checkPath(targetPath: String): Boolean {
        val url = binding.webView.url!!
        return url.contains(targetPath)
    }

    /**
     * Checks run in order on the decoded URL: the auth callback returns a code and closes, app and
     * market schemes are handed to Android, and network URLs update the bridge and load in the
     * WebView.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val decodeUrl: String = Uri.decode(url)
        if (decodeUrl.startsWith(ConstantsNet.line_auth_callback) || decodeUrl.startsWith(ConstantsNet.line_auth_callback_test)) {
            handleLineNotifyCode(decodeUrl)
            return true
        }

        // "save_img" URLs are only logged and then handled like any other URL.
        if (decodeUrl.contains("save_img")) {
            Timber.d("url: $decodeUrl")

        }
        if (decodeUrl.startsWith("android-app://") || decodeUrl.startsWith("intent://") || decodeUrl.startsWith("market://")) {
            var intent: Intent? = null
            try {
                intent = Intent.parseUri(decodeUrl, Intent.URI_INTENT_SCHEME)
                // Clearing component and selector and adding CATEGORY_BROWSABLE makes the intent
                // resolve by action, data and category instead of by a class named in the URI.
                intent.component = null
                intent.selector = null
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                startActivity(intent)
            } catch (e: Exception) {
                // Only ActivityNotFoundException with a package set leads to
                // SystemUtil.jumpToGooglePlay; parse failures and other exceptions are swallowed.
                if (e is ActivityNotFoundException) {
                    intent?.let {
                        it.getPackage()?.let { pkg -> SystemUtil.jumpToGooglePlay(this, pkg) }
                    }
                }
            }
            // These schemes are always consumed, so the WebView never tries to load them itself.
            return true
        }
        if (URLUtil.isNetworkUrl(url)) {
            keepBridgeToAppHosts(url)
        }
        // Non-network URLs that reach here, such as tel:, also return false and are left to the
        // WebView.
        return false
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // Progress below 100 shows the bar and the loading indicator; 100 hides both.
        if (newProgress < 100) {
            binding.webProgress.visibility = View.VISIBLE
            binding.webProgress.progress = newProgress
            showLoading()
        } else {
            binding.webProgress.visibility = View.GONE
            hideLoading()
        }
    }
    override fun chooseImageForApi21(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        // The chosen files come back through onActivityResult, where
        // WebFileChooserHelper.receiveFileChooseResult takes them first.
        return WebFileChooserHelper.chooseImageForApi21(webView, filePathCallback, this, fileChooserParams)
    }

    override fun chooseImageApiBelow21(uploadMsg: ValueCallback<Uri>?, acceptType: String?): Boolean {
        return WebFileChooserHelper.chooseImageApiBelow21(uploadMsg, acceptType, this)
    }

    /**
     * super is not called; the two WebView request codes are handled here and others are ignored.
     */
    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The game code reports the microphone result to the page through _nativeCall and settles
        // the pending WebView request either way; the voice code reports only a denial, as code
        // 1000 through nativeCallback, and sends nothing on grant.
        when (requestCode) {
            //Microphone permission request callback
            ConstantsIntent.webview_game_permission_request_code -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.webView!!.callJsMethod("_nativeCall",
                    "{    \"type\":\"requestPermissionCallback\",    \"data\":{        \"name\":\"microphone\",        \"success\": true    }}")
                pendingPermissionRequest?.grant(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE))
                pendingPermissionRequest = null
            } else {
                binding.webView!!.callJsMethod("_nativeCall",
                    "{    \"type\":\"requestPermissionCallback\",    \"data\":{        \"name\":\"microphone\",        \"success\": false    }}")
                pendingPermissionRequest?.deny()
                pendingPermissionRequest = null
            }
            ConstantsIntent.webview_voice_permission_request_code -> if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                val callBackId = binding.webView.javaScriptInterface.callBackId
                callJsMethod(callBackId, "{\"code\": 1000, \"msg\": \"permission denied\"}")
            }
        }
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        // Only AUDIO_CAPTURE is acted on; requests for other resources are neither granted nor
        // denied here.
        for (permission in request!!.resources) {
            when (permission) {
                "android.webkit.resource.AUDIO_CAPTURE" -> {
                    askForPermission(request, Manifest.permission.RECORD_AUDIO, ConstantsIntent.webview_game_permission_request_code)
                }
            }
        }
    }

    /**
     * Three outcomes: already granted grants at once; not granted with no rationale to show stores
     * the request and asks the system; a rationale case denies. After "don't ask again" the
     * rationale check is false too, so the system answers at once and onRequestPermissionsResult
     * denies.
     */
    private fun askForPermission(request: PermissionRequest?, permission: String, requestCode: Int) {
        val origin = request?.origin
        Timber.i("inside askForPermission for:$origin with:$permission")
        if (ContextCompat.checkSelfPermission(com.obterex.teamup.library.constants.ConstantsGlobal.instance, permission) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                pendingPermissionRequest = request
                ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
            } else {
                request?.deny()
            }
        } else {
            // Grants RESOURCE_AUDIO_CAPTURE whatever permission was checked, which matches its one
            // caller asking for RECORD_AUDIO.
            request!!.grant(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE))
        }
    }

    /**
     * Full-screen video is moved into layoutFullVideo and brought above the WebView;
     * onHideCustomView removes it and hides the layout.
     */
    override fun onShowCustomView(view: View) {
        binding.layoutFullVideo.addView(view)
        binding.layoutFullVideo.showOrHide(true)
        binding.layoutFullVideo.bringToFront()
    }

    override fun onHideCustomView(view: View) {
        binding.layoutFullVideo.removeView(view)
        binding.layoutFullVideo.showOrHide(false)
    }

    override fun onPageFinished(view: WebView, url: String) {
        setCommonParams()
    }

    /**
     * After every finished page, the common request parameters are serialised to JSON and passed
     * to the page's getCommparams on the main thread.
     */
    private fun setCommonParams() {
        MainThreadUtils.runOnMainThread {
            val commonParams = NetParamsBean.getCommonParams()
            val param = GsonUtil.bean2json(commonParams)
            binding.webView.callJsMethod("getCommparams", param)
        }
    }

    override fun onDestroy() {
        // The listener is cleared before super.onDestroy so late WebView callbacks stop reaching
        // this activity.
        binding.webView.setWebViewClientListener(null)
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // With can_return false the back key is consumed here, before onBackPressed, so it
            // cannot leave the page; other keys pass through.
            KeyEvent.KEYCODE_BACK -> if (!canReturn) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        // Back walks web history first and finishes only when none is left.
        goBack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // File chooser results are taken first and end handling here.
        if (WebFileChooserHelper.receiveFileChooseResult(requestCode, resultCode, data)) {
            return
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                // Picker and camera results upload the selected file through the presenter.
                ConstantsIntent.image_picker_request_code, ConstantsIntent.camera_picker_request_code -> {
                    val filePath = ImageSelectPicker.getResult(data)
                    mPresenter?.uploadFile(filePath)
                }
            }
        }
        // Every result the file chooser did not take reaches the face helper, which gets the
        // request code to judge itself.
        faceVerifyHelper.handleRecordResult(requestCode, resultCode, data)
    }
}
