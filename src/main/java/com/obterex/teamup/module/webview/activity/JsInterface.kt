/*
 * Bridges script in a page hosted by WebViewFrameLayout to native app features. Each
 * @JavascriptInterface method takes a JSON string from the page and parses it with GsonUtil or
 * JSONObject into a bean. It then opens a route or Flutter page, shares, records or uploads voice,
 * sends IM messages, stores values, or passes the call to the host's webViewCallBack. Results go
 * back to the page later through callJsMethod, which calls the page's nativeCallback with a
 * numeric callbackId. The webView reference set by bindView and cleared by unbindView is read
 * through null-safe calls. Android runs these methods on a WebView background thread, so UI work
 * is wrapped in MainThreadUtils.
 */
package com.obterex.teamup.module.webview.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.base.bean.NetParamsBean
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.ConstantsIntent
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.HomeEvent
import com.obterex.teamup.constants.event.PaymentEvent
import com.obterex.teamup.enumerate.MessageType
import com.obterex.teamup.extention.choosePic
import com.obterex.teamup.extention.composeEmail
import com.obterex.teamup.library.analysis.AnalysisApi
import com.obterex.teamup.library.audio.AudioRecordManager
import com.obterex.teamup.library.audio.IAudioRecordListener
import com.obterex.teamup.library.floatwindow.FloatWindowManager
import com.obterex.teamup.library.utils.MainThreadUtils
import com.obterex.teamup.library.utils.RxUtils
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.library.webview.AbJsInterface
import com.obterex.teamup.library.webview.WebViewFrameLayout
import com.obterex.teamup.module.account.bind.BindPhoneSourceType
import com.obterex.teamup.module.echat.EChatActivity
import com.obterex.teamup.module.entrypost.EntryPostActivity
import com.obterex.teamup.module.flutter.FlutterRouter
import com.obterex.teamup.module.flutter.voiceroom.CloseVoiceRoomEvent
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.room.impl.TXRoomService
import com.obterex.teamup.module.game.GameWebViewActivity
import com.obterex.teamup.module.home.bean.SwitchTab
import com.obterex.teamup.module.imcore.IMManager
import com.obterex.teamup.module.imcore.bean.ImOfflineExtBean
import com.obterex.teamup.module.imcore.config.ImCoreConfigs
import com.obterex.teamup.module.quickorder.QuickOrderRecordingDialog
import com.obterex.teamup.module.setting.helper.doLogoutAndClear
import com.obterex.teamup.module.usercenter.report.ReportActivity
import com.obterex.teamup.module.usercenter.report.UserActionListener
import com.obterex.teamup.module.usercenter.report.UserActionSheetListener
import com.obterex.teamup.module.usercenter.report.actionBlack
import com.obterex.teamup.module.usercenter.report.actionRemoveBlack
import com.obterex.teamup.module.usercenter.report.showUserActionSheet
import com.obterex.teamup.module.webview.bean.BuyBean
import com.obterex.teamup.module.webview.bean.CacheBean
import com.obterex.teamup.module.webview.bean.CallEmailBean
import com.obterex.teamup.module.webview.bean.ChatBean
import com.obterex.teamup.module.webview.bean.CommonBean
import com.obterex.teamup.module.webview.bean.FollowBean
import com.obterex.teamup.module.webview.bean.FullDiscountBean
import com.obterex.teamup.module.webview.bean.HttpErrorBean
import com.obterex.teamup.module.webview.bean.MainTabToggleBean
import com.obterex.teamup.module.webview.bean.Permission
import com.obterex.teamup.module.webview.bean.RecordBean
import com.obterex.teamup.module.webview.bean.ReportBean
import com.obterex.teamup.module.webview.bean.Rule
import com.obterex.teamup.module.webview.bean.SelectPhotoBean
import com.obterex.teamup.module.webview.bean.SendIMMessageBean
import com.obterex.teamup.module.webview.bean.ShareBean
import com.obterex.teamup.module.webview.bean.SkillBean
import com.obterex.teamup.module.webview.bean.SkillPrice
import com.obterex.teamup.module.webview.bean.StatusBarStyleBean
import com.obterex.teamup.module.webview.bean.SwitchTabBean
import com.obterex.teamup.module.webview.bean.TestEventBean
import com.obterex.teamup.module.webview.bean.VoiceRoomBean
import com.obterex.teamup.module.webview.bean.WebViewBean
import com.obterex.teamup.module.webview.bean.WithdrawBean
import com.obterex.teamup.utils.FileUtil
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.HybridPageNavigator
import com.obterex.teamup.utils.LanguageUtils
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.SharePreferenceUtil
import com.obterex.teamup.utils.ShareUtil
import com.obterex.teamup.utils.SystemUtil
import com.obterex.teamup.utils.UploadHelper
import com.obterex.teamup.utils.getQuickLoginUserInfo
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSendCallback
import java.io.File
import java.net.URLDecoder
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import com.obterex.teamup.library.constants.ConstantsGlobal as LibraryConstantsGlobal

class JsInterface : AbJsInterface() {

    /**
     * Null until bindView and again after unbindView; handlers that need a context or a page
     * callback read it with ?. so their UI and callback steps are skipped while no view is bound.
     */
    var webView: WebViewFrameLayout? = null

    val TAG = "JsInterface"

    /** A page's stored values are kept under this key prefix, apart from the app's own settings. */
    private val pageStoragePrefix = "web_storage_"

    // 初始化录音管理器
    private val audioRecord: AudioRecordManager by lazy {
        // Built once, on first access, with whatever context the bound view has at that moment;
        // the lazy value is kept afterwards, even if a different view is bound later.
        AudioRecordManager(webView?.context)
    }

    // 录音文件夹
    val audioDir: File by lazy {
        // Lives in an "audio" subfolder of the app's external cache dir and is created on first
        // access; the result of mkdirs is not checked.
        File(ObteRexApplication.context.externalCacheDir, "audio").apply {
            if (!exists()) {
                mkdirs()
            }
        }
    }

    // 录音文件路径
    private var audioFilePath: String = ""

    /**
     * Stores the view so later handlers can reach its context and call functions in the page.
     */
    override fun bindView(webView: WebViewFrameLayout) {
        this.webView = webView
    }

    /**
     * After this, asynchronous results such as upload or IM callbacks that go through webView?.
     * find no view, and their page callbacks are dropped.
     */
    override fun unbindView() {
        this.webView = null
    }

    /**
     * Runs only when the host is a WebViewJsBridgeCommonActivity. The shared text is the URL
     * alone, or title, newline and URL when a title is present, e.g. title "Hi" and url "u" give
     * "Hi\nu". Used by USER_SHARE and by the share option of the profile action sheet.
     */
    internal fun doShare(json: String) {
        if (webView?.context is WebViewJsBridgeCommonActivity) {
            val shareBean = GsonUtil.json2bean(json, ShareBean::class.java)
            var mShareContent = shareBean.shareUrl
            if (!shareBean.shareTitle.isNullOrEmpty()) {
                mShareContent = shareBean.shareTitle + "\n" + shareBean.shareUrl
            }
            ShareUtil.FShareBuilder((webView?.context!! as WebViewJsBridgeCommonActivity), null)
                .setShareContent(mShareContent)
                .setShareSubject(shareBean.shareDesc)
                .build()
                .shareToSocialApps()
        }
    }

    private fun shareBitmap(shareBean: ShareBean) {
        RxUtils.io(object : RxUtils.IOTask {
            override fun doInIOThread() {
                // The file name is fixed, so each shared image overwrites the previous temporary
                // one.
                val mFile = File(FileUtil.getExternalCacheDirPath(ObteRexApplication.context, "share"), "share_temp.png")
                if (FileUtil.base64StrToImage(shareBean.shareImgBase64.orEmpty(), mFile.absolutePath)
                    && webView?.context is WebViewJsBridgeCommonActivity
                ) {
                    ShareUtil.FShareBuilder((webView?.context!! as WebViewJsBridgeCommonActivity), null)
                        .setShareSubject(shareBean.shareDesc)
                        .build()
                        .shareToSingleTarget(
                            ShareUtil.getTargetPackageName(shareBean.sharePlatform),
                            mFile.absolutePath,
                            "image/*"
                        )
                }
            }
        })
    }

    /**
     * On a CloseVoiceRoomEvent, reopens the room saved in ConstantsGlobal.roomBean and then
     * unregisters itself. While roomBean is null it does nothing and stays registered.
     */
    val observer = Observer<CloseVoiceRoomEvent> {
        ConstantsGlobal.roomBean?.let {
            NavigationUtil.jumpToVoiceRoom(it)
            removeObserver()
        }
    }

    /**
     * Detaches the observer from the successQuitRoom stream so one registration triggers at most
     * one reopen.
     */
    private fun removeObserver() {
        FunEventBus.successQuitRoom().removeObserver(observer)
    }

    /**
     * Sends the text "$callbackId, $error, $success" as the arguments of the page's
     * nativeCallback, so both values must already be valid script expressions. The default "''" is
     * an empty script string. Example: callJsMethod(7, success = "{\"voiceUrl\": \"x\"}") sends 7,
     * '', {"voiceUrl": "x"}.
     */
    internal fun callJsMethod(callbackId: Int, error: String = "''", success: String = "''") {
        webView?.callJsParamsMethod("nativeCallback", "$callbackId, $error, $success")
    }

    /**
     * Serializes NetParamsBean.getCommonParams() to JSON and hands it to the page function
     * getCommparams on the main thread, because page calls must not come from the bridge thread.
     */
    private fun setCommonParams() {
        MainThreadUtils.runOnMainThread {
            val commonParams = GsonUtil.bean2json(NetParamsBean.getCommonParams())
            webView?.callJsMethod("getCommparams", commonParams)
        }
    }

    /**
     * Requests the single permission through the hosting activity. The grant or denial arrives in
     * that activity's onRequestPermissionsResult under requestCode, not here. The cast throws if
     * the host is not an AppCompatActivity or no view is bound.
     */
    private fun askForGamePermission(origin: String, permission: String, requestCode: Int) {
        ActivityCompat.requestPermissions(webView?.context as AppCompatActivity, arrayOf(permission), requestCode)
    }

    /**
     * If the permission is already granted, the callback runs at once. Otherwise the system dialog
     * is shown only when no rationale is due, and the callback is not invoked on that path, so a
     * later grant must be handled from the permission result.
     */
    private fun askForVoicePermission(permission: String, requestCode: Int, callback: () -> Unit) {
        if (ContextCompat.checkSelfPermission(LibraryConstantsGlobal.instance, permission) != PackageManager.PERMISSION_GRANTED) {
            // 未授权且无需说明理由时直接申请
            if (!ActivityCompat.shouldShowRequestPermissionRationale(webView?.context as AppCompatActivity, permission)) {
                ActivityCompat.requestPermissions(webView?.context as AppCompatActivity, arrayOf(permission), requestCode)
            }
        } else {
            callback.invoke()
        }
    }

    /**
     * 创建语音房
     */
    @JavascriptInterface
    fun CREATE_VOICE_ROOM(json: String) {
        // Ignores the payload and opens the voice-room create-or-edit screen without an existing
        // room.
        NavigationUtil.jumpToVoiceRoomCreateOrEdit(null)
    }

    /**
     * 进入语音房
     */
    @JavascriptInterface
    fun OPEN_VOICE_ROOM(json: String) {
        // Parsing and navigation run on the main thread. The room is saved globally before
        // navigation so the CloseVoiceRoomEvent observer can reopen it later.
        MainThreadUtils.runOnMainThread {
            val voiceRoomBean = GsonUtil.json2bean(json, VoiceRoomBean::class.java)
            ConstantsGlobal.roomBean = voiceRoomBean
            // The global roomBean is already set at this point, but the cover, name and jump are
            // applied only while a view with a context is bound.
            webView?.context?.let { con ->
                run {
                    ConstantsGlobal.voiceRoomCoverUrl = voiceRoomBean.coverImgUrl
                    ConstantsGlobal.voiceRoomName = voiceRoomBean.name
                    // Both branches open the room; they differ only in whether currentVoiceRoomId
                    // is updated. Example: current "a", new "b" sets the id to "b" and opens;
                    // current "b", new "b" just opens.
                    if (ConstantsGlobal.currentVoiceRoomId != voiceRoomBean.roomUid || ConstantsGlobal.currentVoiceRoomId == "") {
                        ConstantsGlobal.currentVoiceRoomId = voiceRoomBean.roomUid
                        NavigationUtil.jumpToVoiceRoom(voiceRoomBean)
                    } else {
                        NavigationUtil.jumpToVoiceRoom(voiceRoomBean)
                    }
                }
            }
        }
    }

    /*
    * h5
    * */
    @JavascriptInterface
    fun OPEN_ANONYMOUS_CALL(roomId: String) {
        // The argument is used directly as the room id and is not parsed as JSON.
        MainThreadUtils.runOnMainThread {
            NavigationUtil.jumpToAnonymousCall(roomId)
        }
    }

    @JavascriptInterface
    fun OPEN_ANONYMOUS_CALL() {
        MainThreadUtils.runOnMainThread {
            NavigationUtil.jumpToAnonymousCall()
        }
    }

    /**
     * 打开语音房列表
     */
    @JavascriptInterface
    fun OPEN_VOICE_ROOM_LIST(json: String) {
        // Ignores the payload and opens the voice room list.
        NavigationUtil.jumpToVoiceRoomList()
    }

    /**
     * 打开游戏语音房
     */
    @JavascriptInterface
    fun OPEN_GAME_VOICE_ROOM(json: String) {
        // The payload is parsed but not used; with a bound context the user only gets a fixed
        // toast.
        MainThreadUtils.runOnMainThread {
            GsonUtil.json2bean(json, VoiceRoomBean::class.java)
            webView?.context?.let { con ->
                ToastUtil.showToast("语音房功能建设中")
            }
        }
    }


    @JavascriptInterface
    fun OPEN_GAME(json: String) {
        // Opens targetUrl from the payload in GameWebViewActivity, whatever its targetType.
        val gameBean = GsonUtil.json2bean(json, WebViewBean::class.java)
        GameWebViewActivity.launch(gameBean.targetUrl)
    }

    @JavascriptInterface
    fun BIND_LINE(json: String) {
        NavigationUtil.routerNavigation("/bind/line/notify")
    }

    /**
     * 登录
     */
    @JavascriptInterface
    fun LOGIN(json: String) {
        // Uses the quick-login route when getQuickLoginUserInfo returns stored info, and the
        // normal login screen otherwise.
        if (getQuickLoginUserInfo() != null) {
            NavigationUtil.routerNavigation("/account/quick_login")
        } else {
            NavigationUtil.jumpToLogin()
        }
    }

    /**
     * 账号和钱包
     */
    @JavascriptInterface
    fun OPEN_WALLET(json: String) {
        // The flag is true only when user info is loaded and isPlayer() returns true; a missing
        // user gives false.
        NavigationUtil.routerNavigation(
            "/my/wallet",
            hashMapOf("my_wallet_from_master" to (ConstantsGlobal.userInfo?.isPlayer() == true))
        )
    }

    /**
     * 访客
     */
    @JavascriptInterface
    fun OPEN_VISITORS(json: String) {
        // Opens the visitors page in the in-app web view with the title bar flags off and a token
        // requested.
        NavigationUtil.routerNavigationCheckLoginStatus(
            "/web/view",
            hashMapOf(
                "url" to ConstantsNet.visitor,
                "title_need" to false,
                "title_use" to false,
                "need_token" to true
            )
        )
    }

    /**
     * 搜索
     */
    @JavascriptInterface
    fun OPEN_SEARCH(json: String) {
        NavigationUtil.routerNavigation("/home/search")
    }

    /**
     * 设置
     */
    @JavascriptInterface
    fun OPEN_SETTING(json: String) {
        NavigationUtil.routerNavigation("/user/center/setting")
    }

    @JavascriptInterface
    fun OPEN_WEBVIEW(json: String) {
        // Chooses one destination in this order: multi-order submit page, single order submit
        // page, game activity, Flutter player detail, and otherwise the generic in-app web view.
        val webViewBean = GsonUtil.json2bean(json, WebViewBean::class.java)

        // 检查是否是多选模式的订单提交
        if (webViewBean.targetUrl?.contains("/multi-order-submit") == true) {
            // This branch returns in every case, so a multi-order URL without skill ids or
            // quickMatchUuid opens nothing. Example: "?skill=%5B3%2C7%5D&quickMatchUuid=q" yields
            // skillIds [3, 7] and opens the page.
            val params = parseMultiOrderSubmitUrl(webViewBean.targetUrl ?: "")
            @Suppress("UNCHECKED_CAST")
            val skillIds = params["skillIds"] as? List<Int> ?: emptyList()
            val quickMatchUuid = params["quickMatchUuid"] as? String
            // False unless the URL carries quickMatchRandom=true.
            val quickMatchRandom = params["quickMatchRandom"] as? Boolean ?: false

            if (skillIds.isNotEmpty() && !quickMatchUuid.isNullOrEmpty()) {
                webView?.context?.let { context ->
                    FlutterRouter.openMultiOrderSubmitPage(
                        context = context,
                        skillIds = skillIds,
                        quickMatchUuid = quickMatchUuid,
                        quickMatchRandom = quickMatchRandom
                    )
                }
            }
            
            return
        }

        // 检查是否是快速匹配下单链接，如果是则解析参数并跳转 Flutter 页面
        if (webViewBean.targetUrl?.contains("/order-submit") == true) {
            // skillId falls back to 0 when the URL has no skill. Optional values missing from the
            // map reach the Flutter page as null.
            val params = parseOrderSubmitUrl(webViewBean.targetUrl ?: "")

            webView?.context?.let { context ->
                FlutterRouter.openOrderSubmitPage(
                    context = context,
                    skillId = params["skillId"] as? Int ?: 0,
                    priceModeId = params["priceModeId"] as? Int,
                    quickMatchUuid = params["quickMatchUuid"] as? String,
                    couponUuid = params["couponUuid"] as? String,
                    orderNo = params["orderNo"] as? String
                )
            }
            return
        }

        // 若是游戏模式
        if (webViewBean.targetType == "game") {
            // Game pages bypass the order and player-detail checks and open the raw targetUrl.
            GameWebViewActivity.launch(webViewBean.targetUrl)
        } else {
            // 检查是否是玩家详情页
            val isPlayerDetail = webViewBean.targetUrl.contains("player-detail")
            
            if (isPlayerDetail) {
                // 解析参数并跳转到 Flutter 页面
                val uri = if (webViewBean.targetUrl.startsWith("http")) {
                    Uri.parse(webViewBean.targetUrl)
                } else {
                    // 补齐 URL（虚构的域名）
                    Uri.parse("https://dummy.com${webViewBean.targetUrl}")
                }
                // Example: "/player-detail?uuid=abc&skillId=5" gives uuid "abc", skillId 5 and
                // from null; a missing or non-numeric skillId becomes -1.
                val uuid = uri.getQueryParameter("uuid") ?: ""
                val skillId = uri.getQueryParameter("skillId")?.toIntOrNull() ?: -1
                val from = uri.getQueryParameter("from")
                
                // Without a uuid the player-detail URL falls through to the generic web view
                // below.
                if (uuid.isNotEmpty()) {
                    HybridPageNavigator.navigateToPlayerDetail(webView?.context, uuid, skillId, from)
                    return
                }
            }
            
            // 其他页面走正常流程
            val targetUrl = webViewBean.finalUrl
            val titleBean = webViewBean.title
            // title_need is true only when showBack equals 1; null optional fields are sent as
            // empty strings.
            NavigationUtil.routerNavigation(
                "/web/view", hashMapOf(
                    "url" to targetUrl,
                    "showBack" to webViewBean.showBack,
                    "targetType" to (webViewBean.targetType ?: ""),
                    "title_color" to (webViewBean.color ?: ""),
                    "title_background" to (webViewBean.background ?: ""),
                    "title_need" to (webViewBean.showBack == 1),
                    "title" to (titleBean ?: ""),
                    "need_token" to true
                )
            )
        }
    }

    /**
     * Scans the query names and keeps only skill, quickMatchUuid and quickMatchRandom; skill is
     * renamed to skillIds and always becomes a list.
     */
    private fun parseMultiOrderSubmitUrl(url: String): Map<String, Any> {
        val params = mutableMapOf<String, Any>()
        val uri = Uri.parse(url)

        uri.queryParameterNames.forEach { name ->
            when (name) {
                "skill" -> {
                    // 处理多选场景下的 skill 参数 (可能是单个ID, 也可能是ID数组字符串)
                    val skillValue = uri.getQueryParameter(name) ?: ""
                    // getQueryParameter has already decoded the value once, so URLDecoder decodes
                    // it a second time; a literal '+' would turn into a space here.
                    try {
                        val decodedValue = URLDecoder.decode(skillValue, "UTF-8")
                        // "[3,7]" becomes [3, 7] through JSONArray, "5" becomes [5], and a
                        // non-numeric "abc" becomes [0]. A malformed array throws inside the try,
                        // so skillIds is left out of the map.
                        val skillIds = if (decodedValue.startsWith("[")) {
                            // 解析为数字列表: [3,7]
                            val jsonArray = JSONArray(decodedValue)
                            (0 until jsonArray.length()).map { jsonArray.getInt(it) }
                        } else {
                            // 解析为单个数字
                            val singleId = decodedValue.toIntOrNull() ?: 0
                            listOf(singleId)
                        }
                        params["skillIds"] = skillIds
                    } catch (e: Exception) {
                        // 解析失败时忽略该参数
                    }
                }
                "quickMatchUuid" -> {
                    params["quickMatchUuid"] = uri.getQueryParameter(name)
                }
                "quickMatchRandom" -> {
                    // Only the exact text "true" gives true; "1" or "TRUE" give false.
                    params["quickMatchRandom"] = uri.getQueryParameter(name) == "true"
                }
            }
        }

        return params
    }

    /**
     * Renames skill to skillId and price to priceModeId and copies the other three keys. Example:
     * "?skill=12&price=3&orderNo=X" gives {skillId=12, priceModeId=3, orderNo=X}. A non-numeric
     * skill gives 0 and a non-numeric price gives null.
     */
    private fun parseOrderSubmitUrl(url: String): Map<String, Any?> {
        val params = mutableMapOf<String, Any?>()
        val uri = Uri.parse(url)

        uri.queryParameterNames.forEach { name ->
            when (name) {
                "skill" -> params["skillId"] = uri.getQueryParameter(name)?.toIntOrNull() ?: 0
                "price" -> params["priceModeId"] = uri.getQueryParameter(name)?.toIntOrNull()
                "quickMatchUuid" -> params["quickMatchUuid"] = uri.getQueryParameter(name)
                "couponUuid" -> params["couponUuid"] = uri.getQueryParameter(name)
                "orderNo" -> params["orderNo"] = uri.getQueryParameter(name)
            }
        }

        return params
    }

    /**
     * 点击投诉
     */
    @JavascriptInterface
    fun TIP_OFF(json: String) {
        // Opens the report screen for the id and type named in the payload.
        val reportBean = GsonUtil.json2bean(json, ReportBean::class.java)
        ReportActivity.launch(reportBean.id, reportBean.type)
    }

    /**
     * 点击个人主页
     */
    @JavascriptInterface
    fun OPEN_USER_DETAIL(json: String) {
        // skillId arrives as a string and is converted here: missing or non-numeric becomes -1,
        // and a missing uuid becomes an empty string.
        MainThreadUtils.runOnMainThread {
            val detailBean = GsonUtil.json2bean(json, UserDetailBean::class.java)
            HybridPageNavigator.navigateToPlayerDetail(
                webView?.context,
                detailBean.uuid ?: "",
                detailBean.skillId?.toIntOrNull() ?: -1,
                detailBean.from
            )
        }
    }

    /**
     * 语音房 管理页
     */
    @JavascriptInterface
    fun OPEN_ROOM_MANAGEPAGE(json: String) {
        // The JSONObject constructor throws on malformed JSON; optString returns an empty string
        // when roomId is absent.
        val result = JSONObject(json)
        val roomId = result.optString("roomId")
        NavigationUtil.jumpToVoiceRoomManager(roomId ?: "")
    }

    /**
     * Payload of OPEN_USER_DETAIL. Every field is nullable with a null default, so keys the page
     * leaves out parse to null.
     */
    data class UserDetailBean(
        val uuid: String? = null,
        val skillId: String? = null,
        val from: String? = null
    )

    /**
     * 点击关注数/粉丝数
     */
    @JavascriptInterface
    fun OPEN_FANS(json: String) {
        val followBean = GsonUtil.json2bean(json, FollowBean::class.java)
        webView?.context?.let {
            // Only tab "fans" opens the fans list; any other value, including null, opens the
            // follow list.
            HybridPageNavigator.navigateToFollowFans(it, if (followBean.tab == "fans") "fans" else "follow", null)
        }
    }

    /**
     * 打开客服
     */
    @JavascriptInterface
    fun OPEN_CUSTOMER(json: String) {
        // Ignores the payload and opens a chat with the customer service id, marked as not coming
        // from payment.
        FlutterRouter.openChatPage(
            ObteRexApplication.context,
            ImCoreConfigs.customerServiceId(), isFromPay = false
        )
    }

    /**
     * 下单
     */
    @JavascriptInterface
    fun PLACE_ORDER(json: String) {
        // Only skillId from the payload reaches the order page; other fields are ignored.
        val buyBean = GsonUtil.json2bean(json, BuyBean::class.java)

        webView?.context?.let { context ->
            FlutterRouter.openOrderSubmitPage(
                context = context,
                skillId = buyBean.skillId
            )
        }
    }

    /**
     * 打开聊天
     */
    @JavascriptInterface
    fun OPEN_CHAT(json: String) {
        val chatBean = GsonUtil.json2bean(json, ChatBean::class.java)
        // A null or empty uuid shows an error toast and opens nothing.
        if (chatBean.uuid.isNullOrEmpty()) {
            ToastUtil.showToast(RR.getString(R.string.join_chat_fail))
        } else {
            // 移除双引号
            FlutterRouter.openChatPage(
                ObteRexApplication.context,
                chatBean.uuid?.replace("\"", "") ?: "",
                chatBean.skillId.toInt(),
                chatBean.isFromPay,
                chatBean.priceMode,
                chatBean.giftUrl
            )
        }
    }

    @JavascriptInterface
    fun OPEN_CHAT_LIST(json: String) {
        // Brings the main screen to the front as a single task and switches it to the message tab.
        NavigationUtil.routerNavigationAsSingleTask(
            "/home/main",
            hashMapOf("switch_tab" to SwitchTab("message"))
        )
    }

    /**
     * 编辑个人信息
     */
    @JavascriptInterface
    fun OPEN_EDIT(json: String) {
        NavigationUtil.routerNavigation("/user/center/edit/info")
    }

    /**
     * 隐私政策
     */
    @JavascriptInterface
    fun SERVICE_PRVCACY(json: String) {
        // Opens the privacy page without a token and without using the page title.
        NavigationUtil.routerNavigation(
            "/web/view", hashMapOf(
                "url" to ConstantsNet.privacy,
                "title_use" to false,
                "need_token" to false
            )
        )
    }

    /**
     * 宣传规则
     */
    @JavascriptInterface
    fun OPEN_REC_RULE(json: String) {
        // Shows a title bar with the localized "promote" text instead of the page's own title.
        NavigationUtil.routerNavigation(
            "/web/view", hashMapOf(
                "url" to ConstantsNet.rec_rule,
                "title_need" to true,
                "title_use" to false,
                "title" to ObteRexApplication.context.getString(R.string.promote),
                "need_token" to false
            )
        )
    }

    /**
     * 行为规则
     */
    @JavascriptInterface
    fun BEHAVIOR_RULES(json: String) {
        NavigationUtil.routerNavigation(
            "/web/view", hashMapOf(
                "url" to ConstantsNet.code_conduct,
                "title_use" to false,
                "need_token" to false
            )
        )
    }

    /**
     * 添加技能
     */
    @JavascriptInterface
    fun ADD_SKILL(json: String) {
        // Ignores the payload and opens the game chooser route.
        NavigationUtil.routerNavigation("/master/choose/game", "game_list", 1)
    }

    /**
     * 编辑技能
     */
    @JavascriptInterface
    fun EDIT_SKILL(json: String) {
        // Passes the payload's gameId and skillId to the skill edit screen.
        val skillBean = GsonUtil.json2bean(json, SkillBean::class.java)
        NavigationUtil.routerNavigation(
            "/skill/edit",
            hashMapOf(
                "skill_game_id" to skillBean.gameId,
                "skill_id" to skillBean.skillId
            )
        )
    }

    /**
     * 申诉邮件
     */
    @JavascriptInterface
    fun APPEAL_EMAIL(json: String) {
        val callEmailBean = GsonUtil.json2bean(json, CallEmailBean::class.java)
        // The body joins localized templates in a fixed order: info header, order id, game name,
        // master name, total price. The subject combines the customer name and order number.
        val builder = StringBuilder(RR.getString(R.string.essential_info))
            .append(RR.getString(R.string.order_id, callEmailBean.orderNo))
            .append(RR.getString(R.string.game_name, callEmailBean.gameName))
            .append(RR.getString(R.string.master_name, callEmailBean.masterName))
            .append(RR.getString(R.string.total_price_email, callEmailBean.totalPrice))
        webView?.context?.let { con ->
            con.composeEmail(
                arrayOf("contact@mail.example"),
                subject = RR.getString(
                    R.string.order_dispute,
                    callEmailBean.customerName,
                    callEmailBean.orderNo
                ), content = builder.toString()
            )
        }
    }

    /**
     * 联系我们
     */
    @JavascriptInterface
    fun CONTACT_US_EMAIL(json: String) {
        // Opens a blank mail draft to a fixed recipient, only while a context is bound.
        webView?.context?.let { con ->
            con.composeEmail(arrayOf("contact@mail.example"))
        }
    }

    /**
     * 语音消息开始录制
     */
    @JavascriptInterface
    fun RECORD_VOICE_START(json: String) {
        MainThreadUtils.runOnMainThread {
            val recordBean = GsonUtil.json2bean(json, CommonBean::class.java)
            // While the floating window is showing, returns error code 1001 to the page and shows
            // a toast instead of recording.
            if (FloatWindowManager.getInstance().isWindowShowing) {
                callJsMethod(recordBean.callbackId, error = "{\"code\": 1001, \"msg\": \"voice on calling\"}")
                ToastUtil.showToast(RR.getString(R.string.on_calling_not_use_it))
            } else {
                // Requests the microphone permission group through PermissionUtils. The outcome is
                // handled by RecordVoiceStartPermissionCallback, which receives this bridge and
                // the parsed bean.
                PermissionUtils.permission("MICROPHONE")
                    .callback(RecordVoiceStartPermissionCallback(this, recordBean))
                    .request()
            }
        }
    }

    /**
     * 语音消息录制完成
     */
    @JavascriptInterface
    fun RECORD_VOICE_END(json: String) {
        MainThreadUtils.runOnMainThread {
            val recordBean = GsonUtil.json2bean(json, RecordBean::class.java)
            if (audioRecord != null) {
                // The argument passed to stopRecord is part of the AudioRecordManager contract.
                audioRecord.stopRecord(true)
            }
            // Handler() binds to the current looper, which is the main one here. audioFilePath is
            // read only when the runnable runs 600 ms later, so an onFinish that arrives within
            // that window is picked up; otherwise the previous recording's path, or the initial
            // empty string, is used.
            Handler().postDelayed(Runnable {
                if (recordBean.needUpload) {
                    uploadFile(audioFilePath, recordBean.callbackId)
                } else {
                    deleteFile(audioFilePath)
                }
            }, 600)
        }
    }

    /**
     * 上传音频
     */
    @JavascriptInterface
    fun UPLOAD_VOICE(json: String) {
        // The floating-window check runs on the calling bridge thread; only the dialog is posted
        // to the main thread.
        if (FloatWindowManager.getInstance().isWindowShowing) {
            ToastUtil.showToast(RR.getString(R.string.on_calling_not_use_it))
        } else {
            MainThreadUtils.runOnMainThread {
                QuickOrderRecordingDialog.show()
            }
        }
    }

    /**
     * Does nothing when the host does not implement IBaseView, and then the page gets no callback.
     * On success the URL is inserted into the JSON unescaped; on failure the message is escaped
     * with JSONObject.quote. Example: code 500 with msg bad "x" gives {"code": 500, "msg": "bad
     * \"x\""}.
     */
    private fun uploadFile(filePath: String, callbackId: Int) {
        if (webView?.context is IBaseView) {
            UploadHelper.uploadFile(audioFilePath, object : UploadHelper.OnUploadListener {

                override fun onSuccess(url: String) {
                    // 上传成功
                    callJsMethod(callbackId, success = "{\"voiceUrl\": \"$url\"}")
                    // The local file is deleted only after a successful upload and is kept on
                    // failure.
                    deleteFile(filePath)
                }

                override fun onFailed(code: Int, msg: String) {
                    callJsMethod(callbackId, error = "{\"code\": $code, \"msg\": ${JSONObject.quote(msg)}}")
                }
            })
        }
    }

    /**
     * Missing files are skipped and the result of delete is ignored, so an empty path is harmless.
     */
    private fun deleteFile(filePath: String) {
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Sets the save folder and maximum duration before starting. The listener is attached after
     * startRecord, and only its onFinish does any work: it stores the recording path that
     * RECORD_VOICE_END later uploads or deletes.
     */
    fun startRecord() {
        audioRecord?.apply {
            // 设置录音文件保存的路径
            setAudioSavePath(audioDir.absolutePath)
            // 设置录音最大时长
            setMaxVoiceDuration(60)
            // 开始录音
            startRecord()

            // 设置录音监听
            setAudioRecordListener(object : IAudioRecordListener {
                override fun initTipView() {
                }

                override fun onStartRecord() {
                }

                override fun setAudioShortTipView() {
                }

                override fun setTimeoutTipView(counter: Int) {
                }

                override fun setCancelTipView() {
                }

                override fun setRecordingTipView() {
                }

                override fun destroyTipView() {
                }

                override fun onTimeTick(time: Int) {
                }

                override fun onFinish(audioPath: Uri, duration: Int) {
                    // Throws if the recorder reports a Uri without a path.
                    audioFilePath = audioPath.path!!
                }

                override fun onAudioDBChanged(db: Int) {
                }
            })
        }
    }

    @JavascriptInterface
    fun MAIN_TAB_TOGGLE(json: String) {
        // Parses the payload and takes no further action.
        GsonUtil.json2bean(json, MainTabToggleBean::class.java)
    }

    /**
     * 获取最近会话列表
     */
    @JavascriptInterface
    fun GET_RECENT_CHAT_LIST(json: String) {
        // Passes the raw JSON to the host callback; nothing happens when no callback is set.
        webView?.webViewCallBack?.getRecentlyConversationList(json)
    }

    /**
     * H5 获取公共参数
     */
    @JavascriptInterface
    fun GET_DEVICE_LANGUAGE(json: String) {
        // Answers by pushing the common request parameters to the page through getCommparams.
        MainThreadUtils.runOnMainThread {
            setCommonParams()
        }
    }

    @JavascriptInterface
    fun SEND_MOMENT(json: String) {
        // 打开发帖页
        EntryPostActivity.launch(true)
    }

    /**
     * 快速聊天发消息逻辑
     */
    @JavascriptInterface
    fun QUICK_MESSAGE(json: String) {
        // Only the Text and Custom message types are sent; any other type is ignored.
        val messageBean = GsonUtil.json2bean(json, SendIMMessageBean::class.java)
        if (messageBean.messageType == MessageType.Text.type) {
            sendTextMessage(messageBean)
        } else if (messageBean.messageType == MessageType.Custom.type) {
            sendCustomMessage(messageBean)
        }
    }

    private fun sendTextMessage(messageBean: SendIMMessageBean) {
        // The offline push extension carries the current login user id and the C2C type as UTF-8
        // JSON. sendMessage gets the receiver uuid, no group, priority 0 and onlineUserOnly false,
        // so receivers who are offline get a push.
        val imMessage = V2TIMManager.getMessageManager().createTextMessage(messageBean.messageContent)
        val imOfflineExt = ImOfflineExtBean()
        imOfflineExt.id = V2TIMManager.getInstance().loginUser
        imOfflineExt.conversationType = V2TIMConversation.V2TIM_C2C
        val offlineInfo = V2TIMOfflinePushInfo()
        offlineInfo.ext = GsonUtils.toJson(imOfflineExt).toByteArray(Charsets.UTF_8)
        V2TIMManager.getMessageManager().sendMessage(imMessage,
            messageBean.uuid,null,0,
            false,offlineInfo,object : V2TIMSendCallback<V2TIMMessage>{
                override fun onProgress(progress: Int) {

                }

                // On failure the user sees a toast and stays on the page; the chat opens only
                // after a successful send.
                override fun onError(code: Int, desc: String?) {
                    ToastUtil.showToast(ObteRexApplication.context.getString(R.string.message_send_fail))
                }

                override fun onSuccess(message: V2TIMMessage?) {
                    jumpToChat(messageBean.uuid, messageBean.skillId)
                }
            })
    }

    private fun sendCustomMessage(messageBean: SendIMMessageBean) {
        // The custom message data is {"content": text}, its description is "guard", and the raw
        // text is its extension. The same text is used as the push description.
        val content = JSONObject().put("content", messageBean.messageContent).toString()
        val imMessage = V2TIMManager.getMessageManager().createCustomMessage(content.toByteArray(Charsets.UTF_8),
            "guard", messageBean.messageContent.toByteArray(Charsets.UTF_8))
        val imOfflineExt = ImOfflineExtBean()
        imOfflineExt.id = V2TIMManager.getInstance().loginUser
        imOfflineExt.conversationType = V2TIMConversation.V2TIM_C2C
        val offlineInfo = V2TIMOfflinePushInfo()
        offlineInfo.ext = GsonUtils.toJson(imOfflineExt).toByteArray(Charsets.UTF_8)
        offlineInfo.desc = messageBean.messageContent
        V2TIMManager.getMessageManager().sendMessage(imMessage,
            messageBean.uuid,null,0,
            false,offlineInfo,object : V2TIMSendCallback<V2TIMMessage>{
                override fun onProgress(progress: Int) {

                }

                // Unlike sendTextMessage, a failed custom send still opens the chat.
                override fun onError(code: Int, desc: String?) {
                    jumpToChat(messageBean.uuid, messageBean.skillId)
                }

                override fun onSuccess(message: V2TIMMessage?) {
                    jumpToChat(messageBean.uuid, messageBean.skillId)
                }
            })
    }

    /**
     * Removes every double quote before opening the chat, e.g. "\"u1\"" becomes u1; a null skillId
     * is passed as 0.
     */
    private fun jumpToChat(uuid: String, skillId:Int?) {
        // 去掉 uuid 中的双引号
        val builder = StringBuilder()
        for (c in uuid) {
            if (c == '\"' || c == '"') continue
            builder.append(c)
        }
        FlutterRouter.openChatPage(
            ObteRexApplication.context,
            builder.toString(), skillId ?: 0, false
        )
    }

    /**
     * H5 弹出进入实名认证页面
     */
    @JavascriptInterface
    fun FACE_VERIFY(json: String) {
        // Hands the raw JSON to the host callback.
        webView?.webViewCallBack?.faceVerify(json)
    }

    /**
     * 更新未读消息数
     */
    @JavascriptInterface
    fun MESSAGE_NUMBER(json: String) {
       // The count arrives asynchronously and is sent as plain text to the page's
       // updateMessageNumber.
       IMManager.requestUnreadMessageCount {
           webView?.callJsParamsMethod("updateMessageNumber", it.toString())
       }
    }

    /**
     * 弹出用户操作菜单（拉黑、取消拉黑等）
     */
    @JavascriptInterface
    fun PROFILE_ACTION(json: String) {
        MainThreadUtils.runOnMainThread {
            if (webView?.context is WebViewJsBridgeCommonActivity) {
                // The payload is read as ShareBean because it carries the target user_uuid and
                // user_blocked as well as the share fields; choosing share in the sheet passes the
                // same JSON to doShare.
                val shareBean = GsonUtil.json2bean(json, ShareBean::class.java)
                (webView?.context as WebViewJsBridgeCommonActivity).showUserActionSheet(
                    shareBean.user_uuid ?: "",
                    object : UserActionSheetListener {
                        override fun onShare() {
                            doShare(json)
                        }
                    },
                    false,
                    shareBean.user_blocked
                )
            }
        }
    }

    /**
     * 邀请好友玩游戏
     */
    @JavascriptInterface
    fun GAME_INVITE(json: String) {
        webView?.webViewCallBack?.inviteFriendToGame(json)
    }

    /**
     * 回传已选的技能价格
     */
    @JavascriptInterface
    fun SKILL_PRICE(json: String) {
        // Stores the parsed SkillPrice as RESULT_OK under "webview_skill_price" without finishing,
        // so the caller receives it when this activity closes.
        if (webView?.context is WebViewJsBridgeCommonActivity) {
            val skillPriceData = GsonUtil.json2bean(json, SkillPrice::class.java)
            (webView?.context as Activity).setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    putExtra("webview_skill_price", skillPriceData)
                })
        }
    }

    /**
     * 选图
     */
    @JavascriptInterface
    fun SELECT_PHOTO(json: String) {
        // The crop width is the screen width in pixels, and the height keeps the payload's aspect
        // ratio. Example: a 1080 px screen with width 4 and height 3 gives 1080 * 3 / 4 = 810.
        if (webView?.context is WebViewJsBridgeCommonActivity) {
            val selectPhoto = GsonUtil.json2bean(json, SelectPhotoBean::class.java)
            (webView?.context!! as WebViewJsBridgeCommonActivity).choosePic(
                ConstantsIntent.image_picker_request_code, ConstantsIntent.camera_picker_request_code,
                webView?.let { UIUtil.getScreenWidthPx(it.context) } ?: 0,
                webView?.let {
                    UIUtil.getScreenWidthPx(
                        it.context
                    ) * selectPhoto.height / selectPhoto.width
                } ?: 0,
                onResult = { filePath ->
                    if (webView?.context is WebViewJsBridgeCommonActivity) {
                        // Uploads the picked file through the activity's presenter. An exception
                        // is sent to the page as {"msg": "..."} under the stored callBackId.
                        try {
                            (webView?.context!! as WebViewJsBridgeCommonActivity).mPresenter?.uploadFile(
                                filePath ?: ""
                            )
                        } catch (e: Exception) {
                            callJsMethod(callBackId, error = JSONObject().put("msg", e.toString()).toString())
                        }
                    }
                }
            )
            // Both values are set right after the picker is launched; the exception path above
            // reads callBackId.
            isFromMasterDetail = false
            callBackId = selectPhoto.callbackId
        }
    }

    /**
     * Accepts a log string from the page and takes no action.
     */
    @JavascriptInterface
    fun LOG(log: String) {}

    /**
     * Accepts an event payload from the page and takes no action.
     */
    @JavascriptInterface
    fun LOG_EVENT(json: String) {
    }

    @JavascriptInterface
    fun OPEN_ECHAT(json: String) {
        // Ignores the payload and opens EChatActivity.
        EChatActivity.launch()
    }

    @JavascriptInterface
    fun CREATE_GRAB_ORDER(json: String) {
        // Like PLACE_ORDER, but also passes the order count and quickMatchUuid to the order page.
        val buyBean = GsonUtil.json2bean(json, BuyBean::class.java)

        webView?.context?.let { context ->
            FlutterRouter.openOrderSubmitPage(
                context = context,
                skillId = buyBean.skillId,
                count = buyBean.orderCount,
                quickMatchUuid = buyBean.quickMatchUuid
            )
        }
    }

    /**
     * 拉黑 / 取消拉黑
     */
    @JavascriptInterface
    fun BLOCK(json: String) {
        val shareBean = GsonUtil.json2bean(json, ShareBean::class.java)
        // user_blocked true removes the user from the block list; false adds them.
        if (shareBean.user_blocked) {
            // user_uuid!! throws when the payload has no user_uuid.
            actionRemoveBlack(shareBean.user_uuid!!, object : UserActionListener() {
                // Loading is shown and hidden on the host cast to IBaseView; the cast throws if
                // the host is not one.
                override fun onRequestStart() {
                    (webView?.context as IBaseView).showLoading()
                }

                override fun onResult(status: Boolean) {
                    (webView?.context as IBaseView).hideLoading()
                }
            })
        } else {
            actionBlack(shareBean.user_uuid!!, object : UserActionListener() {
                override fun onRequestStart() {
                    (webView?.context as IBaseView).showLoading()
                }

                override fun onResult(status: Boolean) {
                    (webView?.context as IBaseView).hideLoading()
                }
            })
        }
    }

    @JavascriptInterface
    fun TRTC_CREATE_CLIENT(json: String) {
        // Each of the four voice-room client calls passes the raw JSON to the host callback on the
        // main thread.
        MainThreadUtils.runOnMainThread {
            webView?.webViewCallBack?.createVoiceRoomClient(json)
        }
    }

    @JavascriptInterface
    fun TRTC_JOIN_ROOM(json: String) {
        MainThreadUtils.runOnMainThread {
            webView?.webViewCallBack?.joinVoiceRoomClient(json)
        }
    }

    @JavascriptInterface
    fun TRTC_SET_MIC(json: String) {
        MainThreadUtils.runOnMainThread {
            webView?.webViewCallBack?.setVoiceRoomMic(json)
        }
    }

    @JavascriptInterface
    fun TRTC_EXIT_ROOM(json: String) {
        MainThreadUtils.runOnMainThread {
            webView?.webViewCallBack?.exitVoiceRoom(json)
        }
    }

    @JavascriptInterface
    fun CHANGE_STATUSBAR_STYLE(json: String) {
        // Parsing happens on the bridge thread; only the style change runs on the main thread.
        val statusBarStyleBean = GsonUtil.json2bean(json, StatusBarStyleBean::class.java)
        MainThreadUtils.runOnMainThread {
            webView?.webViewCallBack?.changeStatusBarStyle(statusBarStyleBean.style)
        }
    }

    /**
     * 获取公共参数
     */
    @JavascriptInterface
    fun CLIENT_COMMPARAMS(json: String) {
        // Pushes the common request parameters to the page through getCommparams.
        MainThreadUtils.runOnMainThread {
            setCommonParams()
        }
    }

    /**
     * 获取公共参数
     */
    @JavascriptInterface
    fun CLIENT_COMMPARAMS() {
        // Lets the page request the common parameters without passing a payload.
        MainThreadUtils.runOnMainThread {
            setCommonParams()
        }
    }

    /**
     * 清除单个红点
     */
    @JavascriptInterface
    fun CLEAR_ONE_DOT(json: String) {
        // The whole payload is used as the map of red-dot fields to clear and is posted in a
        // HomeEvent.
        @Suppress("UNCHECKED_CAST")
        val map = GsonUtil.json2bean(json, HashMap::class.java) as HashMap<String, Any>
        FunEventBus.clearOneFieldRedDot().post(HomeEvent(redDotFieldParams = map))
    }

    /**
     * 清除个人中心红点
     */
    @JavascriptInterface
    fun CLEAR_CENTER_DOT(json: String) {
        // Posts an empty HomeEvent to clear the user center dot; the payload is ignored.
        FunEventBus.clearUserCenterRedDot().post(HomeEvent())
    }

    /**
     * 刷新首页
     */
    @JavascriptInterface
    fun REFRESH_HOME(json: String) {
        // Posts an empty HomeEvent on the refresh stream; the payload is ignored.
        FunEventBus.refresh().post(HomeEvent())
    }

    /**
     * 切换地区
     */
    @JavascriptInterface
    fun SWITCH_REGION(json: String) {
        val jsonObject = JSONObject(json)
        val region = jsonObject.optString("data")
        // The order matters: the region is saved first, then the global region is recomputed, the
        // session is cleared, and the app restarts.
        SharePreferenceUtil.saveStringData("debug_region", region)
        ConstantsGlobal.region = RR.getCountryCode(ObteRexApplication.context)
        doLogoutAndClear()
        RR.restartApp(ObteRexApplication.context)
    }

    /**
     * 切换语言
     */
    @JavascriptInterface
    fun SWITCH_LANGUAGE(json: String) {
        val jsonObject = JSONObject(json)
        val language = jsonObject.optString("data")
        val locale = when (language) {
            "2" -> Locale.CHINA  //中文
            "3" -> Locale.US //英文
            "4" -> Locale.JAPAN  //日语
            "5" -> Locale("id") //印尼
            else -> {
                Locale.CHINA //其他语言默认中文
            }
        }
        // Applies the locale, rebuilds RR's resources from a localized context (falling back to
        // the application context when that returns null), and restarts so every screen reloads
        // its text.
        LanguageUtils.changeAppLanguage(locale, ObteRexApplication.context)
        RR.init(LanguageUtils.attachBaseContext(ObteRexApplication.context) ?: ObteRexApplication.context)
        RR.restartApp(ObteRexApplication.context)
    }

    /**
     * 回传满减规则文案
     */
    @JavascriptInterface
    fun DISCOUNT_RULES(json: String) {
        if (webView?.context is WebViewJsBridgeCommonActivity) {
            // Returns the formatted rule text as RESULT_OK under "full_discount"; the activity is
            // not finished here.
            val fullDiscountBean = GsonUtil.json2bean(json, FullDiscountBean::class.java)
            val fullDiscountText = makeFullDiscountText(fullDiscountBean.rules)
            (webView?.context as Activity).setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    putExtra("full_discount", fullDiscountText)
                })
        }
    }

    /**
     * Formats each rule with the full_discount_num template from startNum and giftNum and joins
     * them with "/". Example: two rules give "A/B". A null or empty list gives the not_set text.
     */
    private fun makeFullDiscountText(discountList: List<Rule>?): String {
        val stringBuilder = StringBuilder()
        discountList?.forEachIndexed { index, item ->
            if (index == discountList.size -1) {
                stringBuilder.append(RR.getString(R.string.full_discount_num,item.startNum,item.giftNum))
            } else {
                stringBuilder.append("${RR.getString(R.string.full_discount_num,item.startNum,item.giftNum)}/")
            }
        }
        return if (stringBuilder.isNotEmpty()) {
            stringBuilder.toString()
        } else {
            RR.getString(R.string.not_set)
        }
    }

    /**
     * 打开装扮中心
     */
    @JavascriptInterface
    fun OPEN_DECORATE_CENTER(json: String) {
        // 当前用户的ID
        val userList = listOf(ConstantsGlobal.userInfo?.uuid)

        // Looks up the current user by uuid; the list holds null when no user info is loaded. The
        // first result opens the decorate center; a non-zero code or an empty result shows a
        // toast, and exceptions thrown in the callback are printed and swallowed.
        TXRoomService.getInstance().queryUserInfo(userList) { code, msg, infos ->
            try {
                if (code == 0 && infos != null && infos.isNotEmpty()) {
                    val userInfo = infos[0]
                    NavigationUtil.jumpToDecorateCenter(userInfo, "")
                } else {
                    ToastUtil.showToast("did not find user")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JavascriptInterface
    fun PAY_SUCCESS(json: String) {
        // Posts a successful PaymentEvent; the payload is ignored.
        FunEventBus.payResult().post(PaymentEvent(true))
    }

    /**
     * 绑定手机号
     */
    @JavascriptInterface
    fun PHONE_BIND(json: String) {
        val commonBean = GsonUtil.json2bean(json, CommonBean::class.java)
        NavigationUtil.routerNavigation(
            "/account/phone/bind",
            hashMapOf("third_login_type" to BindPhoneSourceType.WEB)
        )
        // Keeps the page's callbackId in callBackId after the bind screen has been opened.
        callBackId = commonBean.callbackId
    }

    @JavascriptInterface
    fun WEBVIEW_SET_STORAGE(json: String) {
        val cacheBean = GsonUtil.json2bean(json, CacheBean::class.java)
        MainThreadUtils.runOnMainThread {
            // Keys are prefixed, so "draft" is stored as "web_storage_draft"; once saved, the page
            // gets an empty acknowledgement.
            SharePreferenceUtil.saveStringData(pageStoragePrefix + cacheBean.key, cacheBean.value)
            callJsMethod(cacheBean.callbackId)
        }
    }

    @JavascriptInterface
    fun WEBVIEW_GET_STORAGE(json: String) {
        val cacheBean = GsonUtil.json2bean(json, CacheBean::class.java)
        // The read happens on the bridge thread and the reply on the main thread. A non-empty
        // value is returned as a quoted script string and then deleted, so a second read of the
        // same key gets the empty reply. An empty stored value is treated like a missing one.
        SharePreferenceUtil.getStringData(pageStoragePrefix + cacheBean.key).apply {
            MainThreadUtils.runOnMainThread {
                if (this.isNotEmpty()) {
                    callJsMethod(cacheBean.callbackId, success = JSONObject.quote(this))
                    SharePreferenceUtil.deleteData(pageStoragePrefix + cacheBean.key)
                } else {
                    callJsMethod(cacheBean.callbackId)
                }
            }
        }
    }


    @JavascriptInterface
    fun USER_SHARE(json: String) {
        // Shares the URL and title through doShare.
        doShare(json)
    }

    @JavascriptInterface
    fun GO_INDEX(json: String) {
        // Finishes the hosting activity only when it is an AppCompatActivity; otherwise nothing
        // happens.
        MainThreadUtils.runOnMainThread {
            if (webView?.context is AppCompatActivity) {
                (webView?.context as AppCompatActivity).finish()
            }
        }
    }

    @JavascriptInterface
    fun GO_BACK(json: String) {
        // An activity host handles back itself; otherwise the web view steps back in its history
        // if it can.
        MainThreadUtils.post {
            if (webView?.context is AppCompatActivity) {
                (webView?.context as AppCompatActivity).onBackPressed()
            } else {
                if (webView?.canGoBack() == true) {
                    webView?.goBack()
                }
            }
        }
    }

    @JavascriptInterface
    fun OPEN_MOBILE_BROWSER(json: String) {
        val webViewBean = GsonUtil.json2bean(json, WebViewBean::class.java)
        // Opens the payload's targetUrl in an external browser.
        SystemUtil.openByBrowser(ObteRexApplication.context, webViewBean.targetUrl)
    }

    @JavascriptInterface
    fun COPY_TEXT(json: String) {
        // Copies the payload's data field to the clipboard and confirms with a toast, only while a
        // context is bound.
        webView?.context?.let { con ->
            val commonBean = GsonUtil.json2bean(json, CommonBean::class.java)
            SystemUtil.copy(con, commonBean.data)
            ToastUtil.showToast(RR.getString(R.string.copy_success))
        }
    }


    @JavascriptInterface
    fun VERIFING_PAGE(json: String) {
        val skillBean = GsonUtil.json2bean(json, SkillBean::class.java)
        // Status is matched case-sensitively: Uncheck opens the guide, Checked the price editor,
        // Checking the applying screen, Success the master web page, Fail the failure screen. Any
        // other status does nothing.
        when (skillBean.status) {
            "Uncheck" -> {
                NavigationUtil.routerNavigation("/master/guide")
            }

            "Checked" -> {
                NavigationUtil.routerNavigation(
                    "/skill/edit/price",
                    hashMapOf(
                        "skill_game_id" to skillBean.gameId,
                        "skill_id" to skillBean.skillId
                    )
                )
            }

            "Checking" -> {
                NavigationUtil.routerNavigation(
                    "/master/applying",
                    hashMapOf(
                        "skill_game_id" to skillBean.gameId,
                        "skill_game_name" to skillBean.gameName,
                        "skill_game_avatar" to skillBean.gameUrl
                    )
                )
            }

            "Success" -> {
                NavigationUtil.routerNavigationCheckLoginStatus(
                    "/web/view",
                    hashMapOf("url" to ConstantsNet.master_url)
                )
            }

            "Fail" -> {
                NavigationUtil.routerNavigation(
                    "/master/apply/fail",
                    hashMapOf(
                        "skill_game_id" to skillBean.gameId,
                        "skill_game_name" to skillBean.gameName,
                        "skill_game_avatar" to skillBean.gameUrl
                    )
                )
            }

            else -> {}
        }
    }

    @JavascriptInterface
    fun REQUEST_PERMISSION(json: String) {
        val permission = GsonUtil.json2bean(json, Permission::class.java)
        // Only type "microphone" is handled; it requests RECORD_AUDIO with the game request code,
        // and the answer arrives in the activity's permission result.
        if (permission.type == "microphone") {
            // 游戏页的权限请求
            askForGamePermission(
                "",
                android.Manifest.permission.RECORD_AUDIO,
                ConstantsIntent.webview_game_permission_request_code
            )
        }
    }

    @JavascriptInterface
    fun TEST_EVENT_BUS(json: String) {
        MainThreadUtils.runOnMainThread {
            val testEvent = GsonUtil.json2bean(json, TestEventBean::class.java)
            // Forwards the function name and parameter from the payload to callJsMethodByEventBus
            // on the main thread.
            webView?.callJsMethodByEventBus(testEvent.functionName, testEvent.jsonParam)
        }
    }

    @JavascriptInterface
    fun RECHARGE_SUBMIT(json: String) {
        val bean = GsonUtil.json2bean(json, WebViewBean::class.java)
        bean?.let {
            // The callbackId is stored before the host starts the purchase with the item id and
            // amount.
            callBackId = bean.callbackId
            webView?.webViewCallBack?.rechargeSubmit(bean.iapItemId, bean.paymentAmount)
        }
    }

    @JavascriptInterface
    fun WITHDRAW(json: String) {
        val bean = GsonUtil.json2bean(json, WithdrawBean::class.java)
        // A null withdrawal account is sent as an empty string.
        NavigationUtil.routerNavigation(
            "/user/center/withdraw", hashMapOf(
                "withdraw_amount" to bean.withDraw,
                "max_withdraw" to bean.maxWithDraw,
                "withdraw_account" to (bean.withDrawEmail ?: "")
            )
        )
    }

    @JavascriptInterface
    fun SWITCH_TAB(json: String) {
        MainThreadUtils.runOnMainThread {
            // Brings the main screen to the front as a single task and selects the payload's tab
            // and sub tab.
            GsonUtil.json2bean(json, SwitchTabBean::class.java).apply {
                NavigationUtil.routerNavigationAsSingleTask(
                    "/home/main",
                    hashMapOf("switch_tab" to SwitchTab(this.tabName, subTabId = this.subTabId))
                )
            }
        }
    }

    @JavascriptInterface
    fun TAKE_PHOTO(json: String) {
        if (webView?.context is WebViewJsBridgeCommonActivity) {
            val activity = webView?.context!! as WebViewJsBridgeCommonActivity
            activity.choosePic(
                ConstantsIntent.image_picker_request_code, ConstantsIntent.camera_picker_request_code,
                UIUtil.getScreenWidthPx(activity),
                UIUtil.getScreenWidthPx(activity) * 5 / 4,
            ) {
            }
        }
    }

    @JavascriptInterface
    fun RECHARGE(json: String) {
        // Ignores the payload and opens the stored-value payment route.
        NavigationUtil.routerNavigation("/payment/stored")
    }

    @JavascriptInterface
    fun SHARE(json: String) {
        if (webView?.context is WebViewJsBridgeCommonActivity) {
            val shareBean = GsonUtil.json2bean(json, ShareBean::class.java)
            var mShareContent = shareBean.shareUrl
            if (!shareBean.shareTitle.isNullOrEmpty()) {
                mShareContent = shareBean.shareTitle + "\n" + shareBean.shareUrl
            }
            val shareUtil = ShareUtil.FShareBuilder((webView?.context!! as WebViewJsBridgeCommonActivity), null)
                .setShareContent(mShareContent)
                .setShareSubject(shareBean.shareDesc)
                .build()
            if (!shareBean.sharePlatform.isNullOrEmpty()) {
                if (!shareBean.shareImgBase64.isNullOrEmpty()) {
                    // Uses the same fixed temp file as shareBitmap, so concurrent shares overwrite
                    // each other's image.
                    val mFile = File(FileUtil.getExternalCacheDirPath(ObteRexApplication.context, "share"), "share_temp.png")
                    if (FileUtil.base64StrToImage(shareBean.shareImgBase64, mFile.absolutePath)) {
                        shareUtil.shareToSingleTarget(ShareUtil.getTargetPackageName(shareBean.sharePlatform), mFile.absolutePath, "image/*")
                    } else {
                        shareUtil.shareToSingleTarget(ShareUtil.getTargetPackageName(shareBean.sharePlatform), mFile.absolutePath, "text/plain")
                    }
                } else {
                    shareUtil.shareToSingleTarget(ShareUtil.getTargetPackageName(shareBean.sharePlatform), "", "text/plain")
                }
            } else {
                shareUtil.shareToSocialApps()
            }
        }
    }

    @JavascriptInterface
    fun SAVE_LAST_BROWSE_SKILL(json: String) {
        // Parses the payload and takes no further action.
        GsonUtil.json2bean(json, SkillBean::class.java)
    }

    @JavascriptInterface
    fun SHOW_RETRY_VIEW(json: String) {
        val httpError = GsonUtil.json2bean(json, HttpErrorBean::class.java)
        // Reports a network_http_error analytics event with the request URL and the HTTP code as a
        // string; nothing is shown on screen here.
        AnalysisApi.reportFlurryEvent(
            "network_http_error", hashMapOf(
                "url" to httpError.request_url,
                "code" to "${httpError.http_code}"
            )
        )
    }

}
