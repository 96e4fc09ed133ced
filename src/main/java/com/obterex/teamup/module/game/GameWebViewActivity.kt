/*
 * Shows a game web page in a full-screen WebView and links it to the voice-room features inherited
 * from SimpleRTCActivity. The page calls native code through the SimpleWebViewCallBack registered
 * in addCallback. Each callback decodes its JSON argument into a bean, then either updates the
 * inherited room fields or replies to the page. Replies go through callJsMethod with the
 * "_nativeCall" method and a JSON payload that names the action. The back key and onDestroy both
 * hook into the same flow: back asks the page to exit the game, and destroying the activity leaves
 * the voice room.
 */
package com.obterex.teamup.module.game

import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.PermissionUtils
import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.library.utils.MainThreadUtils
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.library.voiceroom.SimpleRTCActivity
import com.obterex.teamup.library.webview.SimpleWebViewCallBack
import com.obterex.teamup.library.webview.WebViewFrameLayout
import com.obterex.teamup.module.game.bean.GameParamsBean
import com.obterex.teamup.module.home.util.getTargetUrl
import com.obterex.teamup.module.webview.bean.GameInviteBean
import com.obterex.teamup.module.webview.bean.NativeCallParams
import com.obterex.teamup.module.webview.bean.RecentChatNativeCallParams
import com.obterex.teamup.network.ApiHostHelper
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.widget.CommonAlertDialog
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener

/**
 * The route matches the path that launch() navigates to. launch() passes the game URL under
 * INTENT_URL_KEY, which initViews reads back with !!.
 */
@Route(path = "/game/home")
class GameWebViewActivity : SimpleRTCActivity(), OnKeyboardListener {
    companion object {
        private const val INTENT_URL_KEY = "intent_url_key"
        fun launch(url: String) {
            NavigationUtil.routerNavigation("/game/home", hashMapOf(INTENT_URL_KEY to url))
        }
    }

    private var webView: WebViewFrameLayout? = null
    /**
     * Set when a denial sends the user to the system app settings. onResume then runs
     * checkPermission once and clears the flag.
     */
    private var needReCheckPermission = false


    override fun attachLayoutRes(): Int {
        return R.layout.activity_web_view_game
    }

    override fun initViews() {
        webView = findViewById(R.id.webView)
        // The window draws under a transparent status bar with light icons. Because the content is
        // not inset, the status bar height is passed to the page in the URL below.
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .fitsSystemWindows(false)
            .keyboardEnable(true)
            .navigationBarEnable(false)
            .setOnKeyboardListener(this)
            .fullScreen(true)
            .statusBarDarkFont(false)
            .init()
        // The callbacks are registered before loadUrl, so the page's bridge calls have a handler
        // from its first load.
        addCallback()
        // Only a game on the app's own hosts gets the "Android" bridge.
        if (!ApiHostHelper.isAppHost(intent.getStringExtra(INTENT_URL_KEY)!!)) {
            webView?.removeJavascriptInterface("Android")
        }
        // The url extra is required and a launch without it throws. The second value is ImmersionBar.getStatusBarHeight
        // divided by the screen scale, truncated, e.g. 75 / 3.0 gives 25.
        webView?.loadUrl(
            getTargetUrl(
                intent.getStringExtra(
                    INTENT_URL_KEY
                )!!, (ImmersionBar.getStatusBarHeight(this) / UIUtil.getScale(this)).toInt()
            )
        )

        ToastUtil.showShortToastInDebug("小游戏WebView")
    }

    override fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {
    }


    /**
     * The WebView listener is detached and the voice room is left on every destroy, whether or not
     * a room was entered.
     */
    override fun onDestroy() {
        super.onDestroy()
        webView?.setWebViewClientListener(null)
        exitRoom()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The query string is dropped before the comparison. For example, game_home followed
            // by "?a=1" still counts as the game home page, so back closes the activity.
            if (webView?.getUrl()!!.split("?")[0] == ConstantsNet.game_home) {
                finish()
            } else {
                // On any other page, back does not step through WebView history. Instead it sends
                // a "gameExitRoom" native call and leaves the exit to the page.
                webView?.callJsMethod(
                    GameConst.NativeCall.NATIVE_CALL_METHOD, GsonUtil.bean2json(
                        NativeCallParams(GameConst.NativeCall.EXIT_GAME)
                    )
                )
            }
            // The back key is always consumed here, so the superclass never handles it.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun addCallback() {
        webView?.setWebViewCallBack(object : SimpleWebViewCallBack() {
            // Passes the target user and the mic state from the page straight to the inherited
            // audioVoice.
            override fun setVoiceRoomMic(json: String) {
                val gameBean: GameParamsBean =
                    GsonUtil.json2bean(json, GameParamsBean::class.java) as GameParamsBean
                audioVoice(gameBean.targetUserId, gameBean.state)
            }

            override fun exitVoiceRoom(json: String) {
                exitRoom()
            }

            // Only stores the SDK app id, user id and signature in the inherited fields. No room
            // is entered until joinVoiceRoomClient runs.
            override fun createVoiceRoomClient(json: String) {
                val gameBean: GameParamsBean =
                    GsonUtil.json2bean(json, GameParamsBean::class.java) as GameParamsBean
                appId = gameBean.sdkAppId.toInt()
                userId = gameBean.userId
                userSig = gameBean.userSig
            }

            // Sets roomId from the page's value as a string, then enters the room using the fields
            // stored by createVoiceRoomClient.
            override fun joinVoiceRoomClient(json: String) {
                val gameBean: GameParamsBean =
                    GsonUtil.json2bean(json, GameParamsBean::class.java) as GameParamsBean
                roomId = gameBean.roomId.toString()
                enterRoom()
            }

            override fun inviteFriendToGame(json: String) {
                val gameBean: GameInviteBean =
                    GsonUtil.json2bean(json, GameInviteBean::class.java) as GameInviteBean
                inviteFriend(gameBean)
            }

            override fun getRecentlyConversationList(json: String) {
                // The reply is posted to the main thread before the WebView is touched. It always
                // carries an empty conversation list.
                MainThreadUtils.runOnMainThread {
                    webView?.callJsMethod(
                        GameConst.NativeCall.NATIVE_CALL_METHOD, GsonUtil.bean2json(
                            RecentChatNativeCallParams(
                                GameConst.NativeCall.RECENT_CONVERSATION_LIST,
                                arrayListOf()
                            )
                        )
                    )
                }
            }
        })
    }


    /**
     * Nothing is sent to the invited friend. The page always receives a shareCallBack with success
     * false, type "invite", and the send and fail strings joined as its message.
     */
    private fun inviteFriend(gameBean: GameInviteBean) {
        //发送结果回调
        var info = RR.getString(R.string.send) + RR.getString(R.string.fail)
        webView?.callJsMethod(
            GameConst.NativeCall.NATIVE_CALL_METHOD, GsonUtil.bean2json(
                NativeCallParams(
                    GameConst.NativeCall.SHARE_CALLBACK, NativeCallParams.ParamData(
                        false,
                        "invite",
                        info
                    )
                )
            )
        )

    }

    override fun onPause() {
        super.onPause()

    }


    override fun onResume() {
        super.onResume()
        // Runs when the user returns, for example from the app settings screen opened by the
        // permission dialog.
        if (needReCheckPermission) {
            checkPermission()
            needReCheckPermission = false
        }
    }

    /**
     * The positive button depends on denied. When denied is true, it opens the app's system
     * settings and flags a recheck for onResume. Otherwise it asks for the permission again right
     * away.
     */
    override fun onPermissionDenied(denied: Boolean) {
        CommonAlertDialog.Builder(this)
            .content(RR.getString(R.string.game_permissions))
            .title(RR.getString(R.string.game_permission_tip))
            .positiveText(R.string.game_permissions_go_open)
            .negativeText(RR.getString(R.string.think_more))
            .cancelable(true)
            .onPositive { dialog, action ->
                if (denied) {
                    needReCheckPermission = true
                    PermissionUtils.launchAppDetailsSettings()
                } else {
                    checkPermission()
                }
            }.build().show()
    }
}
