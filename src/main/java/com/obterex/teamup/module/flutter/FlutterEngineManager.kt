/*
 * Connects the app's shared Flutter engine to native Android code through three method channels: a
 * main channel for data, state and call signaling, a router channel for page requests, and an IM
 * host-UI channel for voice-call and badge control. getEngine returns the FlutterBoost engine when
 * there is one, and otherwise lazily builds and caches a standalone engine. Both paths register
 * the same channel handlers and, when a token is present, prefetch the black-list and
 * friend-remark caches. Incoming calls are dispatched by method name. Page requests from either
 * channel end up in handlePushNewPage, which opens a Flutter page when FlutterBoost reports a
 * current activity and otherwise falls back to a native or H5 page. Outgoing invoke and notify
 * methods send through mainChannel, which stays null until one of the setup paths has run.
 */
package com.obterex.teamup.module.flutter

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.base.bean.NetParamsBean
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.HomeEvent
import com.obterex.teamup.module.account.bind.BindPhoneSourceType
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.room.impl.TXRoomService
import com.obterex.teamup.module.flutter.voiceroom.floatwindow.VoiceRoomFloatWindowManager
import com.obterex.teamup.module.home.HomePopupTrigger
import com.obterex.teamup.module.home.bean.SwitchTab
import com.obterex.teamup.module.imcore.voice.floatwindow.VoiceCallShellFloatManager
import com.obterex.teamup.module.imcore.voice.trtc.TrtcAudioCallCoordinator
import com.obterex.teamup.module.imcore.voice.trtc.VoiceCallRingtonePlayer
import com.obterex.teamup.module.personalcenter.dialog.ProblemFeedbackDialog
import com.obterex.teamup.module.usercenter.report.ReportActivity
import com.obterex.teamup.module.usercenter.report.actionBlack
import com.obterex.teamup.module.usercenter.report.actionRemoveBlack
import com.obterex.teamup.module.usercenter.userinfo.PersonalProfileActivity
import com.obterex.teamup.network.ApiHostHelper
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.FlutterReplacementHelper
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.HybridPageNavigator
import com.obterex.teamup.utils.LanguageUtils
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.SharePreferenceUtil
import com.obterex.teamup.utils.ShareUtil
import com.obterex.teamup.utils.SystemUtil
import com.obterex.teamup.utils.isLogin
import com.obterex.teamup.utils.saveUserInfo
import com.obterex.teamup.utils.schema.SchemaUtil
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * All engine, channel and handler references live in this singleton, so they are shared
 * process-wide. Only engine creation in getEngine and releaseEngine take the object lock; the
 * channel fields are read and replaced without it.
 */
object FlutterEngineManager {

    private const val TAG = "FlutterEngineManager"
    /**
     * Key for the standalone engine in FlutterEngineCache. getEngine puts the engine under it and
     * releaseEngine removes it, so other Flutter hosts can look the engine up by this id while it
     * is alive.
     */
    private const val ENGINE_ID = "shared_flutter_engine"
    /**
     * Must match the channel name registered on the Dart side. A mismatch makes every IM host-UI
     * call fail with a missing-plugin error instead of reaching the handler below.
     */
    private const val IM_HOST_UI_CHANNEL = "com.nicee.flutter/im"
    /**
     * Holds only the engine this object builds itself. It stays null while the FlutterBoost engine
     * is in use, which is why releaseEngine does nothing to a Boost engine.
     */
    private var flutterEngine: FlutterEngine? = null
    /**
     * Set by either setup path. Every outgoing invoke or notify method checks it with a safe call,
     * so while it is null those messages are dropped without error.
     */
    private var mainChannel: MethodChannel? = null
    /**
     * Assigned by registerImHostUiChannel and cleared by releaseEngine together with mainChannel.
     */
    private var imHostUiChannel: MethodChannel? = null
    /**
     * Main-looper handler used by runOnMain. Flutter platform channels must be invoked and
     * answered on the platform (main) thread, so callbacks that may arrive on other threads hop
     * through it.
     */
    private val mainLooperHandler = Handler(Looper.getMainLooper())


    /**
     * Checks FlutterBoost first. Channels are attached to the Boost engine only while mainChannel
     * is null, so repeated calls do not stack new handlers. If Boost has no engine or throws, a
     * standalone engine is built once under double-checked locking, started at the default Dart
     * entrypoint, wired to the channels and cached.
     */
    fun getEngine(context: Context): FlutterEngine {
        // 优先使用 FlutterBoost 管理的 engine，不可用时回退到自建的共享引擎
        try {
            // Any Throwable from the Boost lookup is caught and logged, so a failing Boost
            // instance degrades to the standalone engine instead of crashing the caller.
            val boostEngine = FlutterBoost.instance().engine
            if (boostEngine != null) {
                if (mainChannel == null) {
                    setupMethodChannelsOnBoostEngine(boostEngine)
                }
                return boostEngine
            }
        } catch (e: Throwable) {
            Log.w(TAG, "getEngine: FlutterBoost.getEngine 不可用: ${e.message}")
        }
        // The first null check skips the lock on the common path. The second check inside the lock
        // stops two threads that both saw null from each building an engine.
        if (flutterEngine == null) {
            synchronized(this) {
                if (flutterEngine == null) {
                    val engine = FlutterEngine(context.applicationContext)
                    // Assigned before setupMethodChannels runs, because that method reads
                    // flutterEngine and returns early when it is null.
                    flutterEngine = engine

                    // Starts Dart execution at the default main entrypoint. Handlers registered
                    // just after this still receive calls, because channel messages are dispatched
                    // asynchronously once Dart sends them.
                    engine.dartExecutor.executeDartEntrypoint(
                        DartExecutor.DartEntrypoint.createDefault()
                    )

                    setupMethodChannels()
                    // The engine is cached only after its channels exist, so a host that picks it
                    // up from the cache finds the handlers already in place.
                    FlutterEngineCache.getInstance().put(ENGINE_ID, flutterEngine!!)

                }
            }
        }
        // Not null here: either it was already set before the check, or the locked block has just
        // assigned it.
        return flutterEngine!!
    }

    /**
     * Wires the standalone engine in the same way setupMethodChannelsOnBoostEngine wires the Boost
     * engine: same channel names, same handlers, same cache prefetch. Dart code therefore sees one
     * API whichever engine is running.
     */
    private fun setupMethodChannels() {
        val engine = flutterEngine ?: return

        // The main channel reference is kept because every outgoing invoke and notify method sends
        // through it. Incoming calls go to handleMethodCall.
        mainChannel = MethodChannel(
            engine.dartExecutor.binaryMessenger,
            "com.obterex.teamup/channel"
        ).apply {
            setMethodCallHandler { call, result ->
                handleMethodCall(call, result)
            }
        }   
        // No reference to the router channel is stored. Its handler stays registered on the
        // engine's binary messenger, which is all that incoming router calls need.
        MethodChannel(
            engine.dartExecutor.binaryMessenger,
            "com.obterex.teamup/router"
        ).apply {
            setMethodCallHandler { call, result ->
                handleRouterMethodCall(call, result)
            }
        }
        registerImHostUiChannel(engine)

        // The caches are refreshed only for a logged-in session (non-blank token). Passing null as
        // the callback means the refresh result is not reported anywhere.
        if (ConstantsGlobal.token.isNotBlank()) {
            BlackRelatedUuidsCache.refreshFromNetwork(null)
            FriendRemarkCache.refreshFromNetwork(null)
        }
    }

    /**
     * 通过 mainChannel 让 Flutter 发送语音通话信令，结果经 completion 回传。
     */
    fun invokeAudioCallSendSignalingMessage(
        arguments: Map<String, Any?>,
        completion: (Boolean, Int, String) -> Unit
    ) {
        // Runs on the main thread because channel invocations belong there. Each path calls
        // completion exactly once: with Flutter's reply, or with code -1000 when there is no
        // channel, the reply is not a map, Dart reports an error, or Dart has no handler.
        runOnMain {
            val channel = mainChannel
            if (channel == null) {
                completion(false, -1000, "mainChannel null")
                return@runOnMain
            }
            channel.invokeMethod(
                "audioCallSendSignalingMessage",
                arguments,
                object : MethodChannel.Result {
                    override fun success(res: Any?) {
                        // The expected reply is a map with success, code and message. Missing or
                        // mistyped fields default to false, 0 and "". For example, a reply of
                        // {success: true} yields completion(true, 0, "").
                        val map = res as? Map<*, *> ?: run {
                            completion(false, -1000, "bad result")
                            return
                        }
                        val succ = map["success"] as? Boolean ?: false
                        val code = (map["code"] as? Number)?.toInt() ?: 0
                        val msg = map["message"] as? String ?: ""
                        completion(succ, code, msg)
                    }

                    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                        // Dart's error message is preferred. When it is null, the error code is
                        // passed as the message so the caller still gets some text.
                        completion(false, -1000, errorMessage ?: errorCode)
                    }

                    override fun notImplemented() {
                        completion(false, -1000, "notImplemented")
                    }
                }
            )
        }
    }

    /**
     * Dispatch table for calls on the main channel. Most branches reply synchronously.
     * refreshBlackRelatedUuids, refreshUserInfo and setFriendRemark reply later, from network
     * callbacks.
     */
    private fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {

            "pushNewPage" -> {
                // Needs a map argument with a String type. Otherwise nothing is opened, but the
                // call is still answered with success(null). Keys are turned into strings, and a
                // null key becomes "".
                val map = call.arguments as? Map<*, *>
                val type = map?.get("type") as? String
                if (map != null && type != null) {
                    val args = map.mapKeys { it.key?.toString() ?: "" }
                    val main = Looper.getMainLooper()
                    // Wrapping the page work in one Runnable lets the same block run inline or be
                    // posted, depending on the type.
                    val r = Runnable { handlePushNewPage(type, args) }
                    if (type == "VOICE_ROOM_MINI_WINDOW_BACK") {
                        // 回小窗需尽快处理：已在主线程则直接执行，否则插到主线程队首
                        if (Looper.myLooper() == main) {
                            r.run()
                        } else {
                            Handler(main).postAtFrontOfQueue { r.run() }
                        }
                    } else {
                        // All other types go to the back of the main queue, so navigation runs
                        // only after the current message has been handled.
                        Handler(main).post(r)
                    }
                }
                // This reply is sent before a posted page action has run. Flutter learns only that
                // the request was accepted, not whether a page actually opened.
                result.success(null)
            }

            "popBack" -> {
                // Acknowledged with no native action; the router channel's popBack behaves the
                // same way.
                result.success(null)

            }

            "updateRedDot" -> {
                result.success(null)
            }

            "notifyHomeVisible" -> {
                // Lets Flutter say when the home page becomes visible, so native home popups are
                // triggered at that moment.
                HomePopupTrigger.trigger()
                result.success(null)
            }

            "baseUrl" -> {
                // Dart reads the current API host from here instead of keeping its own copy, so a
                // native host switch reaches Flutter the next time it asks.
                result.success(ApiHostHelper.apiHost)
            }

            "userInfo" -> {
                // Replies null when no user is stored, which is how Dart can tell a logged-out
                // state. Otherwise it sends a flat map in which null fields become "", 0, 0L or
                // false; follower and findBoss are passed through as they are. The map includes
                // the token and refresh token.
                val userInfo = ConstantsGlobal.userInfo
                if (userInfo != null) {
                    // skillOnlineStatus does not come from the user object. It is read from shared
                    // preferences under the key written by applyImConversationStatusLocal.
                    result.success(
                        mapOf(
                            "uuid" to (userInfo.uuid ?: ""),
                            "token" to (ConstantsGlobal.token ?: ""),
                            "refreshToken" to (ConstantsGlobal.refreshToken ?: ""),
                            "nickname" to (userInfo.nickname ?: ""),
                            "avatarUrl" to (userInfo.avatarUrl ?: ""),
                            "avatarFrame" to (userInfo.avatarFrame ?: ""),
                            "sex" to (userInfo.sex ?: ""),
                            "userLevel" to (userInfo.userLevel ?: 0),
                            "age" to (userInfo.age ?: 0),
                            "phoneNumber" to (userInfo.phoneNumber ?: ""),
                            "following" to (userInfo.following ?: 0),
                            "follower" to userInfo.follower,
                            "userKind" to (userInfo.userKind ?: ""),
                            "findBoss" to userInfo.findBoss,
                            "faceSuccess" to (userInfo.faceSuccess ?: false),
                            "recentVisitedUser" to (userInfo.recentVisitedUser ?: 0),
                            "wantOrder" to (userInfo.wantOrder ?: ""),
                            "id" to (userInfo.id ?: 0L),
                            "email" to (userInfo.email ?: ""),
                            "emailStatus" to (userInfo.emailStatus ?: ""),
                            "birthday" to (userInfo.birthday ?: ""),
                            "career" to (userInfo.career ?: ""),
                            "locationName" to (userInfo.locationName ?: ""),
                            "description" to (userInfo.description ?: ""),
                            "education" to (userInfo.education ?: ""),
                            "voiceUrl" to (userInfo.voiceUrl ?: ""),
                            "voiceSecond" to (userInfo.voiceSecond ?: 0),
                            "userOnlineStatus" to (userInfo.userOnlineStatus ?: ""),
                            "skillOnlineStatus" to SharePreferenceUtil.getStringData(SP_SKILL_ONLINE_STATUS_KEY),
                            "lineNotifyOpen" to (userInfo.lineNotifyOpen ?: false),
                            "boundLine" to (userInfo.boundLine ?: false),
                        )
                    )
                } else {
                    result.success(null)
                }
            }

            "commParams" -> {
                // Builds a string-only map of request parameters for Dart's own network calls.
                // Session values that are null are sent as empty strings rather than dropped.
                val params = mutableMapOf<String, String>()
                params["Accept"] = "application/json"
                params["Content-Type"] = "application/json"
                params["token"] = ConstantsGlobal.token ?: ""
                params["refreshToken"] = ConstantsGlobal.refreshToken ?: ""
                params["deviceId"] = ConstantsGlobal.deviceUUID ?: ""
                params["platform"] = "3"
                params["version"] = SystemUtil.getVersionName()
                params["uuid"] = ConstantsGlobal.userInfo?.uuid ?: ""
                params["language"] = LanguageUtils.getLanguageCode().language
                params["deviceModel"] = SystemUtil.getModel()
                val commonParams = NetParamsBean.getCommonParams()
                // The common-params bean is serialized to JSON and URL-encoded as UTF-8, so the
                // whole JSON document travels as one string value. For example, a brace becomes
                // %7B.
                params["comm_params"] = URLEncoder.encode(GsonUtil.bean2json(commonParams), "UTF-8")
                result.success(params)
            }

            "voiceRoomFloatUpdate" -> {
                // Same argument handling as voiceRoomFloatShow, but the room data is only updated
                // and persisted through updateAndPersist rather than shown. A blank roomId skips
                // the update and still answers success.
                val map = call.arguments as? Map<*, *>
                val roomId = map?.get("roomId")?.toString() ?: ""
                if (roomId.isNotBlank()) {
                    val roomName = map?.get("roomName")?.toString()
                    val coverUrl = map?.get("coverUrl")?.toString()
                    VoiceRoomFloatWindowManager.updateAndPersist(ObteRexApplication.context, roomId, roomName, coverUrl)
                }
                result.success(null)
            }

            "voiceRoomFloatShow" -> {
                val map = call.arguments as? Map<*, *>
                val roomId = map?.get("roomId")?.toString() ?: ""
                if (roomId.isNotBlank()) {
                    val roomName = map?.get("roomName")?.toString()
                    val coverUrl = map?.get("coverUrl")?.toString()
                    VoiceRoomFloatWindowManager.show(ObteRexApplication.context, roomId, roomName, coverUrl)
                }
                result.success(null)
            }

            "voiceRoomFloatHide" -> {
                // The stored room is cleared before the window is hidden. The router's
                // VOICE_ROOM_LEFT uses the same order.
                VoiceRoomFloatWindowManager.clear(ObteRexApplication.context)
                VoiceRoomFloatWindowManager.hide(ObteRexApplication.context)
                result.success(null)
            }

            "blackRelatedUuids" -> {
                // Returns whatever the cache currently holds without triggering a network refresh;
                // refreshBlackRelatedUuids is the call that refreshes it.
                result.success(BlackRelatedUuidsCache.getCached())
            }

            "refreshBlackRelatedUuids" -> {
                // Without a session token the refresh is not attempted and Dart gets false at
                // once.
                if (ConstantsGlobal.token.isBlank()) {
                    result.success(false)
                } else {
                    // The refresh callback may arrive on a background thread, so the reply is
                    // routed through runOnMain before it goes back over the channel.
                    BlackRelatedUuidsCache.refreshFromNetwork { ok ->
                        runOnMain {
                            result.success(ok)
                        }
                    }
                }
            }

            "friendRemarkMap" -> {
                // Wrapped in a new HashMap so the channel encodes a snapshot. Later cache updates
                // cannot change what Dart received.
                result.success(HashMap(FriendRemarkCache.getCached()))
            }

            "applyImConversationStatusLocal" -> {
                // A missing or blank userOnlineStatus answers false and saves nothing. Otherwise
                // the in-memory user is updated and persisted (when one exists), skillOnlineStatus
                // is saved only when non-blank, and only then is userInfoUpdated sent, so a
                // following userInfo call returns the new values.
                val map = call.arguments as? Map<*, *>
                val userOnlineStatus = map?.get("userOnlineStatus")?.toString()?.trim() ?: ""
                if (userOnlineStatus.isEmpty()) {
                    result.success(false)
                    return
                }
                val skillOnlineStatus = map?.get("skillOnlineStatus")?.toString()
                val userInfo = ConstantsGlobal.userInfo
                if (userInfo != null) {
                    userInfo.userOnlineStatus = userOnlineStatus
                    saveUserInfo(userInfo)
                }
                if (!skillOnlineStatus.isNullOrBlank()) {
                    SharePreferenceUtil.saveStringData(SP_SKILL_ONLINE_STATUS_KEY, skillOnlineStatus)
                }
                invokeUserInfoUpdated()
                result.success(true)
            }

            "refreshUserInfo" -> {
                // Fetches the profile, saves it, notifies Flutter through userInfoUpdated and
                // answers true. An exception from saveUserInfo does not change that reply.
                BaseRequest.request(
                    ManagerFunctionApi.mIMeFunctionApi.getUserInfo(),
                    {
                        try {
                            saveUserInfo(it.data)
                        } catch (e: Exception) {
                        }
                        invokeUserInfoUpdated()
                        result.success(true)
                    },
                    {
                        // Both failure callbacks answer false, so Dart sees one outcome for either
                        // kind of failure.
                        result.success(false)
                    },
                    {
                        result.success(false)
                    },
                )
            }

            "setFriendRemark" -> {
                // A missing or blank toUuid is answered with a failure map and sends no request.
                // The remark may be null and is passed on as it is.
                val args = call.arguments as? Map<*, *>
                val toUuid = args?.get("toUuid")?.toString()?.trim() ?: ""
                if (toUuid.isEmpty()) {
                    result.success(mapOf("success" to false, "error" to "缺少 toUuid"))
                    return
                }
                val remark = args?.get("friendRemark")?.toString()
                // The reply is always a map, not a channel error. On success it echoes toUuid and
                // the remark the server returned; on failure it carries the server's message or
                // the fixed fallback text.
                FriendRemarkCache.setRemarkOnServer(toUuid, remark) { res ->
                    runOnMain {
                        if (res.success) {
                            result.success(
                                mapOf(
                                    "success" to true,
                                    "toUuid" to toUuid,
                                    "friendRemark" to res.friendRemark,
                                )
                            )
                        } else {
                            result.success(
                                mapOf(
                                    "success" to false,
                                    "error" to (res.errorMessage ?: "用戶名稱保存失敗"),
                                )
                            )
                        }
                    }
                }
            }

            else ->  result.notImplemented()
        }
    }

    /**
     * 处理 com.obterex.teamup/router channel 上的方法调用
     */
    private fun handleRouterMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Dispatch table for the router channel. It runs on the thread that delivered the call and
        // answers only after the handling is done.
        when (call.method) {
            "openNativePage" -> {
                // pageName is used as the page type for handlePushNewPage, so the router channel
                // and pushNewPage share one table of page types. Here, however, the page work runs
                // inline instead of being posted.
                val map = call.arguments as? Map<*, *>
                val pageName = map?.get("pageName") as? String
                val params = map?.get("params") as? Map<*, *>
                if (pageName != null) {
                    handleOpenNativePage(pageName, params)
                }
                result.success(null)
            }
            "setRouteParams" -> {
                // 暂不需要额外处理
                result.success(null)
            }
            "popBack" -> {
                result.success(null)
            }
            else -> result.notImplemented()
        }
    }

    /**
     * Opens the screen named by type. Most branches follow one pattern: open a Flutter page
     * through FlutterRouter when FlutterBoost has a current activity, otherwise fall back to a
     * native screen or an H5 page. Required ids that are blank or missing make a branch return
     * silently, and unknown types are only logged.
     */
    private fun handlePushNewPage(type: String, args: Map<String, Any?>) {
        when (type) {
            "VOICE_ROOM_MINI_WINDOW_BACK" -> {
                // The room id is required. Cover and name each accept two alternative keys:
                // coverUrl or coverImgUrl, and roomName or name.
                val roomUid = args["roomUid"]?.toString()?.trim().orEmpty()
                if (roomUid.isEmpty()) return
                val coverUrl = (args["coverUrl"] ?: args["coverImgUrl"])?.toString()
                val roomName = (args["roomName"] ?: args["name"])?.toString()
                // Accepts a boolean, a number or a string such as "1", through flutterBoolArg.
                val isGameRoom = args.flutterBoolArg("isGameRoom")
                // The global room state is written before the mini window is shown, and the
                // Flutter voice-room page is finished only after that, so the window is up before
                // the page goes.
                ConstantsGlobal.currentVoiceRoomId = roomUid
                ConstantsGlobal.voiceRoomName = roomName.orEmpty()
                ConstantsGlobal.voiceRoomCoverUrl = coverUrl.orEmpty()
                VoiceRoomFloatWindowManager.show(
                    context = ObteRexApplication.context,
                    roomId = roomUid,
                    roomName = roomName,
                    coverUrl = coverUrl,
                    isGameRoomMini = isGameRoom,
                )
                // 显示小窗后关闭当前 Flutter 语聊页
                popCurrentFlutterVoiceRoomActivity()
                Log.d(TAG, "✅ VOICE_ROOM_MINI_WINDOW_BACK roomUid=$roomUid isGameRoom=$isGameRoom")
            }

            "openHomeRanking" -> {
                // Both indices default to 0. With no activity the H5 fallback uses the same
                // values, for example activeIndex 2 gives
                // h5Host/#/home-ranking?activeIndex=2&showRankingIndex=0&prepage=homePage.
                val activeIndex = (args["activeIndex"] as? Number)?.toInt() ?: 0
                val showRankingIndex = (args["showRankingIndex"] as? Number)?.toInt() ?: 0
                val activity = FlutterBoost.instance().currentActivity()
                if (activity != null) {
                    FlutterRouter.openHomeRankingPage(
                        activity,
                        activeIndex = activeIndex,
                        showRankingIndex = showRankingIndex,
                    )
                } else {
                    val url = buildWebViewUrl(
                        "/home-ranking?activeIndex=$activeIndex&showRankingIndex=$showRankingIndex&prepage=homePage"
                    )
                    NavigationUtil.jumpToWebview(url, false)
                }
            }

            "openVoiceRoom" -> {
                // Unlike most branches there is no fallback here: without a current activity
                // nothing opens and nothing is logged.
                val roomUid = args["roomUid"]?.toString()?.trim().orEmpty()
                if (roomUid.isEmpty()) return
                val activity = FlutterBoost.instance().currentActivity()
                if (activity != null) {
                    FlutterRouter.openVoiceRoomPage(activity, roomUid = roomUid)
                    Log.d(TAG, "✅ openVoiceRoom: roomUid=$roomUid")
                }
            }

            "IM_JUMP_SERVICE" -> {
                // The target is handed to SchemaUtil unchanged, so any scheme it understands can
                // be used.
                val targetUrl = args["targetUrl"]?.toString()?.trim().orEmpty()
                if (targetUrl.isEmpty()) return
                Log.d(TAG, "📍 IM_JUMP_SERVICE url=$targetUrl")
                SchemaUtil.openWithUrl(targetUrl, null)
            }

            "personDetail" -> {
                // The uuid must arrive as a String; any other type is ignored.
                val uuid = args["uuid"] as? String
                if (!uuid.isNullOrEmpty()) {
                    FlutterReplacementHelper.openPersonHomePage(uuid)
                    Log.d(TAG, "✅ 打开个人主页: uuid=$uuid")
                }
            }

            "openUserProfile" -> {
                val uuid = args["uuid"] as? String
                if (uuid.isNullOrEmpty()) return
                // A missing or non-numeric skillId becomes -1 before the Flutter page or the
                // native fallback is opened.
                val skillId = (args["skillId"] as? Number)?.toInt() ?: -1
                // playerDetailPage 的可选参数:
                // - uuid: 目标用户 uuid
                // - skillId: 服务技能 id（不传按 -1 兼容）
                // - from: 来源标记
                // - tab: 默认 tab 标记
                val from = args["from"]?.toString()

                // 有前台 Activity 时打开 Flutter 的 playerDetailPage，否则降级到原生个人主页
                val activity = FlutterBoost.instance().currentActivity()
                if (activity != null) {
                    // from and tab are added only when non-empty, so the Flutter page sees them as
                    // absent rather than as empty strings.
                    val params: MutableMap<String, Any?> = mutableMapOf(
                        "uuid" to uuid,
                        "skillId" to skillId,
                    )
                    if (!from.isNullOrEmpty()) params["from"] = from
                    val tab = args["tab"]?.toString()
                    if (!tab.isNullOrEmpty()) params["tab"] = tab
                    FlutterRouter.openFlutterPage(activity, "playerDetailPage", params)
                    Log.d(TAG, "✅ 打开玩家个人主页(Flutter): uuid=$uuid, skillId=$skillId, tab=$tab")
                } else {
                    PersonalProfileActivity.launch(uuid)
                    Log.w(TAG, "⚠️ openUserProfile: currentActivity 为空，降级打开 Native: uuid=$uuid")
                }
            }

            "switchTab" -> {
                val tab = args["tab"] as? String
                // Only two tab names are known: quick maps to quick_order and party to party.
                // Anything else, including null, is logged and causes no navigation.
                val goTab = when (tab) {
                    "quick" -> "quick_order"
                    "party" -> "party"
                    else -> null
                }
                if (goTab != null) {
                    // Single-task navigation reuses the existing home screen, which then reads
                    // switch_tab to select the requested tab.
                    NavigationUtil.routerNavigationAsSingleTask(
                        "/home/main",
                        hashMapOf("switch_tab" to SwitchTab(goTab))
                    )
                    Log.d(TAG, "✅ 切换 Tab: $tab")
                } else {
                    Log.w(TAG, "⚠️ switchTab: 未知 tab=$tab")
                }
            }

            "openRecharge" -> {
                NavigationUtil.routerNavigation("/payment/stored")
            }

            "OPEN_SETTING" -> {
                NavigationUtil.routerNavigation("/user/center/setting")
            }

            "openSkillAll" -> {
                val prepage = args["prepage"]?.toString()
                // isReview accepts a Boolean, or a number equal to 1. For example 1 gives true,
                // while 0, 2 or the string "1" give false.
                val isReview = (args["isReview"] as? Boolean) ?: ((args["isReview"] as? Number)?.toInt() == 1)
                val activity = FlutterBoost.instance().currentActivity()
                if (activity != null) {
                    val params = mutableMapOf<String, Any?>(
                        "isReview" to isReview,
                    )
                    if (!prepage.isNullOrEmpty()) params["prepage"] = prepage
                    FlutterRouter.openFlutterPage(activity, "skillAllPage", params)
                    Log.d(TAG, "✅ 打开 Flutter 技能大全: prepage=$prepage, isReview=$isReview")
                } else {
                    // Only parameters that are set are added to the fallback path. For example,
                    // prepage=home with isReview=true becomes /skill-add?prepage=home&isReview=1,
                    // and with neither it is just /skill-add.
                    val path = buildString {
                        append("/skill-add")
                        val query = mutableListOf<String>()
                        if (!prepage.isNullOrEmpty()) query.add("prepage=$prepage")
                        if (isReview) query.add("isReview=1")
                        if (query.isNotEmpty()) append("?${query.joinToString("&")}")
                    }
                    val url = buildWebViewUrl(path)
                    NavigationUtil.jumpToWebview(url, false)
                    Log.w(TAG, "⚠️ openSkillAll: currentActivity 为空，降级打开 H5: $url")
                }
            }

            "openPlayerList" -> {
                // gameId may come as any number or a numeric string. Fractions are truncated, so
                // 12.0 becomes 12, and text such as "abc" gives null.
                val gameId = when (val raw = args["gameId"]) {
                    is Int -> raw
                    is Long -> raw.toInt()
                    is Double -> raw.toInt()
                    is Number -> raw.toInt()
                    is String -> raw.toIntOrNull()
                    else -> null
                }
                val gameName = args["gameName"]?.toString()
                // Null, zero or negative ids are rejected with an error log before any navigation.
                if (gameId == null || gameId <= 0) {
                    Log.e(TAG, "❌ openPlayerList: gameId 参数缺失或无效 (raw=${args["gameId"]})")
                    return
                }
                val activity = FlutterBoost.instance().currentActivity()
                if (activity != null) {
                    FlutterRouter.openPlayerList(activity, gameId, gameName)
                    Log.d(TAG, "✅ 打开 Flutter 陪玩师列表: gameId=$gameId, gameName=$gameName")
                } else {
                    val url = buildWebViewUrl("/player-list/$gameId?from=home")
                    NavigationUtil.jumpToWebview(url, false)
                    Log.w(TAG, "⚠️ openPlayerList: currentActivity 为 null，降级打开 H5: $url")
                }
            }

            "FeedBack" -> {
                // The feedback dialog is shown only when the current activity is a
                // FragmentActivity. Otherwise the request is ignored.
                val activity = FlutterBoost.instance().currentActivity()
                if (activity is FragmentActivity) {
                    ProblemFeedbackDialog(activity).apply {
                        setCanceledOnTouchOutside(false)
                    }.show()
                }
            }

            "CANCEL_ORDER_SUCCESS" -> {
                // The home refresh event is posted before navigating, so the home screen has a
                // pending refresh when it comes to the front.
                FunEventBus.refresh().post(HomeEvent())
                // 切换到首页并选中快速下单 tab
                NavigationUtil.routerNavigationAsSingleTask(
                    "/home/main",
                    hashMapOf("switch_tab" to SwitchTab(tabId = "quick_order"))
                )
            }

            "OPEN_WEBVIEW" -> {
                val targetUrl = args["targetUrl"] as? String
                if (targetUrl.isNullOrEmpty()) return
                val showBack = (args["showBack"] as? Number)?.toInt()
                val title = args["title"] as? String
                val targetType = args["targetType"]?.toString() ?: ""
                // 仅当 showBack 有值，或 title 非空，或 targetType 非空时，才走“参数化 WebView”（小游戏场景）
                // 否则走普通 H5 跳转
                if (showBack == null && title.isNullOrEmpty() && targetType.isEmpty()) {
                    val finalUrl = buildWebViewUrl(targetUrl)
                    NavigationUtil.jumpToWebview(finalUrl, false)
                    Log.d(TAG, "✅ 打开 WebView: $finalUrl")
                } else {
                    val finalUrl = buildWebViewUrlWithIsApp(targetUrl)
                    NavigationUtil.routerNavigation(
                        "/web/view",
                        hashMapOf(
                            "url" to finalUrl,
                            "showBack" to (showBack ?: 0),
                            "targetType" to targetType,
                            "title_need" to (showBack == 1),
                            "title" to (title ?: ""),
                            "need_token" to true,
                        )
                    )
                    Log.d(TAG, "✅ 打开 WebView(小游戏): $finalUrl showBack=$showBack title=$title targetType=$targetType")
                }
            }

            "GO_INDEX" -> {
                NavigationUtil.routerNavigationAsSingleTask(
                    "/home/main",
                    hashMapOf("switch_tab" to SwitchTab("home"))
                )
            }

            "PHONE_BIND" -> {
                // With an activity, the bind screen is started from it. Without one,
                // FLAG_ACTIVITY_NEW_TASK is needed because Android rejects activity starts from a
                // non-activity context without that flag.
                val activity = FlutterBoost.instance().currentActivity()
                if (activity != null) {
                    ARouter.getInstance().build("/account/phone/bind")
                        .withTransition(R.anim.fade_in, R.anim.fade_out)
                        .withSerializable("third_login_type", BindPhoneSourceType.WEB)
                        .navigation(activity)
                } else {
                    ARouter.getInstance().build("/account/phone/bind")
                        .withTransition(R.anim.fade_in, R.anim.fade_out)
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withSerializable("third_login_type", BindPhoneSourceType.WEB)
                        .navigation()
                }
            }

            "OPEN_ORDER_LIST_RECEIVED" -> {
                val activity = FlutterBoost.instance().currentActivity()
                if (activity != null) {
                    FlutterRouter.openOrderListPage(activity, checkType = "received")
                }
            }

            "OPEN_ORDER_LIST_PLACED" -> {
                val activity = FlutterBoost.instance().currentActivity()
                if (activity != null) {
                    FlutterRouter.openOrderListPage(activity, checkType = "placed")
                }
            }

            "TIP_OFF" -> {
                val id = args["id"]?.toString()
                val reportType = args["reportType"]?.toString() ?: "user"
                if (!id.isNullOrEmpty()) {
                    // 唤起原生举报页
                    ReportActivity.launch(id, reportType)
                    Log.d(TAG, "✅ TIP_OFF: id=$id type=$reportType")
                }
            }

            "OPEN_GIFT_RECORD" -> {
                val linkDisplayName = args["linkDisplayName"] as? String
                // Tab 0 is chosen only when linkDisplayName equals that exact literal. Any other
                // value, including null, selects tab 1.
                val initialTab = if (linkDisplayName != "我的收禮") 1 else 0
                val activity = FlutterBoost.instance().currentActivity()
                if (activity != null) {
                    ARouter.getInstance().build("/gift/my")
                        .withInt("my_gift_initial_tab", initialTab)
                        .navigation(activity)
                } else {
                    ARouter.getInstance().build("/gift/my")
                        .withInt("my_gift_initial_tab", initialTab)
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation(ObteRexApplication.context)
                }
                Log.d(TAG, "✅ OPEN_GIFT_RECORD initialTab=$initialTab linkDisplayName=$linkDisplayName")
            }

            "COPY_TEXT" -> {
                // Empty text is skipped, so the clipboard is never overwritten with an empty
                // string.
                val text = args["text"]?.toString() ?: ""
                if (text.isNotEmpty()) {
                    SystemUtil.copy(ObteRexApplication.context, text)
                }
            }

            "instagram" -> {
                // Opens a fixed profile page in the external browser; no arguments are read.
                SystemUtil.openByBrowser(ObteRexApplication.context, "https://www.instagram.com/example_account/")
            }

            "BLOCK" -> {
                val userUuid = args["user_uuid"]?.toString()
                // user_blocked carries the current state, and the call toggles it. A value that is
                // not a Boolean counts as false, so the user gets blocked.
                val isBlocked = args["user_blocked"] as? Boolean ?: false
                if (!userUuid.isNullOrEmpty()) {
                    // 已拉黑则解除，否则拉黑
                    if (isBlocked) {
                        actionRemoveBlack(userUuid, null)
                    } else {
                        actionBlack(userUuid, null)
                    }
                    Log.d(TAG, "✅ BLOCK: uuid=$userUuid, isBlocked=$isBlocked")
                }
            }

            "SHARE" -> {
                val platform = args["sharePlatform"]?.toString()
                // shareUrl is preferred over url. The description, when present, goes on the line
                // before the URL.
                val url = args["shareUrl"]?.toString() ?: args["url"]?.toString() ?: ""
                val content = args["shareDesc"]?.toString() ?: ""
                val activity = FlutterBoost.instance().currentActivity() as? FragmentActivity
                if (activity != null) {
                    val fullContent = if (content.isNotEmpty()) "$content\n$url" else url
                    val shareUtil = ShareUtil.FShareBuilder(activity, null)
                        .setShareContent(fullContent)
                        .setShareSubject(content)
                        .build()
                    // A known platform shares straight to that app's package. An unknown platform
                    // maps to an empty package name and opens the social-apps chooser, like the
                    // no-platform case. Without a FragmentActivity nothing is shared.
                    if (!platform.isNullOrEmpty()) {
                        val packageName = ShareUtil.getTargetPackageName(platform)
                        if (packageName.isEmpty()) {
                            shareUtil.shareToSocialApps()
                            Log.d(TAG, "✅ SHARE (unknown platform): $url")
                        } else {
                            shareUtil.shareToSingleTarget(packageName, "", "text/plain")
                            Log.d(TAG, "✅ SHARE to $platform: $url")
                        }
                    } else {
                        shareUtil.shareToSocialApps()
                        Log.d(TAG, "✅ SHARE (system): $url")
                    }
                }
            }

            "OPEN_FLUTTER_GAME_VOICE_ROOM" -> {
                val roomUid = args["roomUid"]?.toString()?.trim().orEmpty()
                if (roomUid.isEmpty()) return
                val gameId = args.flutterLongArg("gameId")
                val gameType = args.flutterIntArg("gameType")
                // A gameId of 0 and a missing gameType are both treated as invalid and logged as
                // errors. Image URLs and gameName that are blank become null so the page sees them
                // as absent.
                if (gameId == null || gameId == 0L || gameType == null) {
                    Log.e(TAG, "❌ OPEN_FLUTTER_GAME_VOICE_ROOM: gameId/gameType 无效 gameId=$gameId gameType=$gameType")
                    return
                }

                val coverImageUrl = args["coverImageUrl"]?.toString()
                    ?.trim()
                    ?.takeIf { it.isNotEmpty() }
                val bgImageUrl = args["bgImageUrl"]?.toString()
                    ?.trim()
                    ?.takeIf { it.isNotEmpty() }
                val roomName = args["roomName"]?.toString().orEmpty()
                val gameName = args["gameName"]?.toString()?.trim()?.takeIf { it.isNotEmpty() }
                // The anonymous flag goes through flutterBoolArg, so it also accepts 1 or "true",
                // and it defaults to false.
                val isAnon = args.flutterBoolArg("isAnonymousGame", false)
                val activity = FlutterBoost.instance().currentActivity()
                if (activity != null) {
                    FlutterRouter.openGameVoiceRoomPage(
                        activity,
                        roomUid = roomUid,
                        gameId = gameId,
                        gameType = gameType,
                        roomName = roomName,
                        coverImageUrl = coverImageUrl,
                        bgImageUrl = bgImageUrl,
                        gameName = gameName,
                        isAnonymousGame = isAnon,
                    )
                    Log.d(TAG, "✅ OPEN_FLUTTER_GAME_VOICE_ROOM roomUid=$roomUid gameId=$gameId gameType=$gameType")
                }
            }

            "VOICE_ROOM_SYNC_STATE" -> {
                val roomUid = args["roomUid"]?.toString()?.trim().orEmpty()
                if (roomUid.isEmpty()) return
                val roomName = args["roomName"]?.toString()
                val coverUrl = args["coverUrl"]?.toString()
                // gameId and gameType are read only for game rooms. For ordinary rooms they are
                // passed as null even when Flutter sent them.
                val isGame = args.flutterBoolArg("isGameVoiceRoom")
                val gameId = if (isGame) args.flutterLongArg("gameId") else null
                val gameType = if (isGame) args.flutterIntArg("gameType") else null
                VoiceRoomFloatWindowManager.applyFlutterSyncState(
                    ObteRexApplication.context,
                    roomUid = roomUid,
                    roomName = roomName,
                    coverUrl = coverUrl,
                    isGameVoiceRoom = isGame,
                    gameId = gameId,
                    gameType = gameType,
                )
                Log.d(TAG, "✅ VOICE_ROOM_SYNC_STATE roomUid=$roomUid isGame=$isGame gameId=$gameId")
            }

            "VOICE_ROOM_LEFT" -> {
                VoiceRoomFloatWindowManager.clear(ObteRexApplication.context)
                VoiceRoomFloatWindowManager.hide(ObteRexApplication.context)
            }

            "OPEN_CHAT" -> {
                // isFromPay defaults to true when absent. The log line runs even when no activity
                // was available and no chat opened.
                val toUuid = args["uuid"] as? String
                if (toUuid.isNullOrEmpty()) return
                val activity = FlutterBoost.instance().currentActivity()
                if (activity != null) {
                    val skillId = (args["skillId"] as? Number)?.toInt() ?: 0
                    val isFromPay = args["isFromPay"] as? Boolean ?: true
                    val priceMode = (args["priceMode"] as? Number)?.toInt()
                    val giftUrl = args["giftUrl"]?.toString()
                    FlutterRouter.openChatPage(
                        activity,
                        uuid = toUuid,
                        skillId = skillId,
                        isFromPay = isFromPay,
                        priceMode = priceMode,
                        giftUrl = giftUrl
                    )
                }
                Log.d(TAG, "✅ 打开聊天: uuid=$toUuid")
            }

            "OPEN_MOBILE_BROWSER" -> {
                val url = args["targetUrl"] as? String
                if (!url.isNullOrEmpty()) {
                    SystemUtil.openByBrowser(ObteRexApplication.context, url)
                    Log.d(TAG, "✅ 打开系统浏览器: $url")
                }
            }

            "OPEN_APULLC" -> {
                NavigationUtil.jumpToWebview(ConstantsNet.invite_user, false)
            }

            "OPEN_TRANSFER_NICEE" -> {
                NavigationUtil.jumpToWebview(ConstantsNet.exchange_and_gift, false)
            }

            "OPEN_USER_WATCH" -> {
                NavigationUtil.jumpToWebview(ConstantsNet.user_watch, false)
            }

            "OPEN_INCOME" -> {
                NavigationUtil.jumpToWebview(ConstantsNet.income, false)
            }

            "OPEN_OFFICIAL_CUSTOMER" -> {
                // Both OPEN_OFFICIAL_CUSTOMER and Line resolve the support contact through the
                // dictionary lookup, which opens a chat or falls back to the support web page.
                openOfficialCustomerFromDict()
            }

            "Line" -> {
                openOfficialCustomerFromDict()
            }

            "FPNCZCOIN" -> {
                NavigationUtil.routerNavigation("/payment/stored")
            }

            "FPNCZDIANMOND" -> {
                NavigationUtil.jumpToWebview(ConstantsNet.diamond_recharge, false)
            }

            "RECHARGEDIANMOND" -> {
                NavigationUtil.jumpToWebview(ConstantsNet.diamond_recharge, false)
            }

            "OPEN_VISITORS" -> {
                NavigationUtil.jumpToWebview(ConstantsNet.visitor, false)
            }

            "OPEN_DECORATE_CENTER" -> {
                val userInfo = ConstantsGlobal.userInfo
                // Requires a logged-in user with a uuid. The current user's own profile is fetched
                // through TXRoomService first, because the decorate center receives that fetched
                // user object.
                if (userInfo?.uuid.isNullOrEmpty()) return
                val uuidList = listOf(userInfo!!.uuid)
                // 先查用户信息再跳转装扮中心
                TXRoomService.getInstance().queryUserInfo(uuidList) { code, _, userInfoList ->
                    if (code == 0 && userInfoList != null && userInfoList.isNotEmpty()) {
                        // The activity is read inside the callback, that is at response time, so a
                        // page change during the query is taken into account.
                        val activity = FlutterBoost.instance().currentActivity()
                        if (activity != null) {
                            HybridPageNavigator.navigateToDecorateCenter(activity, userInfoList[0], "")
                        } else {
                            NavigationUtil.routerNavigation(
                                "/user/decorate/center",
                                hashMapOf(
                                    "decorate_user" to userInfoList[0],
                                    "decorate_room_uid" to ""
                                )
                            )
                        }
                    } else {
                        Log.w(TAG, "⚠️ OPEN_DECORATE_CENTER: queryUserInfo 失败 code=$code")
                    }
                }
            }

            "openMomentPage" -> {
                val from = args["from"]?.toString()
                val activity = FlutterBoost.instance().currentActivity()
                if (activity != null) {
                    FlutterRouter.openMomentPage(activity, from)
                } else {
                    val url = buildWebViewUrl("/moment?prepage=homePage")
                    NavigationUtil.jumpToWebview(url, false)
                }
            }

            "openQuickSet" -> {
                val activity = FlutterBoost.instance().currentActivity()
                if (activity != null) {
                    FlutterRouter.openFlutterPage(activity, "quickSetPage", emptyMap())
                } else {
                    val url = buildWebViewUrl("/quick-set")
                    NavigationUtil.jumpToWebview(url, false)
                }
            }

            "openQuickOrderDetail" -> {
                val uuid = args["uuid"]?.toString()
                // Accepts either the boolean true or the number 1. Anything else, including the
                // string "true", gives false.
                val showOrderNotice = args["showOrderNotice"] == true ||
                    (args["showOrderNotice"] as? Number)?.toInt() == 1
                if (!uuid.isNullOrEmpty()) {
                    val activity = FlutterBoost.instance().currentActivity()
                    if (activity != null) {
                        FlutterRouter.openFlutterPage(
                            activity,
                            "quickOrderDetailPage",
                            mutableMapOf("uuid" to uuid, "showOrderNotice" to showOrderNotice)
                        )
                    } else {
                        // The H5 fallback passes the uuid as the id query parameter and drops
                        // showOrderNotice.
                        val url = buildWebViewUrl("/quick-order/detail?id=$uuid")
                        NavigationUtil.jumpToWebview(url, false)
                    }
                }
            }

            "openQuickOrderCreate" -> {
                val activity = FlutterBoost.instance().currentActivity()
                if (activity != null) {
                    FlutterRouter.openFlutterPage(
                        activity,
                        "quickOrderCreatePage",
                        emptyMap()
                    )
                } else {
                    val url = buildWebViewUrl("/quick-order/create")
                    NavigationUtil.jumpToWebview(url, false)
                }
            }

            "openSearchOptimize" -> {
                // 参数: prepage / search(initialQuery)
                val prepage = args["prepage"]?.toString()
                val search = args["search"]?.toString()
                val activity = FlutterBoost.instance().currentActivity()
                if (activity != null) {
                    val params = mutableMapOf<String, Any?>()
                    if (!prepage.isNullOrEmpty()) params["prepage"] = prepage
                    if (!search.isNullOrEmpty()) params["initialQuery"] = search
                    FlutterRouter.openFlutterPage(activity, "searchOptimizePage", params)
                    Log.d(TAG, "✅ 打开 Flutter 全局搜索: prepage=$prepage, initialQuery=$search")
                } else {
                    val path = buildString {
                        append("/search-optimize")
                        val query = mutableListOf<String>()
                        // URLEncoder produces form encoding, where a space becomes +. Replacing +
                        // with %20 gives standard percent-encoding, so a search of "a b" is sent
                        // as search=a%20b.
                        if (!prepage.isNullOrEmpty()) query.add("prepage=${URLEncoder.encode(prepage, "UTF-8").replace("+", "%20")}")
                        if (!search.isNullOrEmpty()) query.add("search=${URLEncoder.encode(search, "UTF-8").replace("+", "%20")}")
                        if (query.isNotEmpty()) append("?${query.joinToString("&")}")
                    }
                    val url = buildWebViewUrl(path)
                    NavigationUtil.jumpToWebview(url, false)
                    Log.w(TAG, "⚠️ openSearchOptimize: currentActivity 为空，降级打开 H5: $url")
                }
            }

            "showUserInfoDialog" -> {
                val uuid = args["uuid"] as? String
                if (!uuid.isNullOrEmpty()) {
                    // 暂以个人主页代替用户信息弹窗
                    PersonalProfileActivity.launch(uuid = uuid)
                    Log.d(TAG, "✅ showUserInfoDialog: uuid=$uuid (暂用个人主页)")
                }
            }

            "home_suggest" -> {
                // 打开当前登录用户的个人主页
                val uuid = ConstantsGlobal.userInfo?.uuid
                // Uses the logged-in user's own uuid with skillId -1 and from=home_suggest.
                // Without an activity it opens the native profile instead.
                if (!uuid.isNullOrEmpty()) {
                    val activity = FlutterBoost.instance().currentActivity()
                    if (activity != null) {
                        FlutterRouter.openFlutterPage(
                            activity,
                            "playerDetailPage",
                            mapOf("uuid" to uuid, "skillId" to -1, "from" to "home_suggest")
                        )
                        Log.d(TAG, "✅ home_suggest uuid=$uuid")
                    } else {
                        PersonalProfileActivity.launch(uuid = uuid)
                    }
                }
            }

            "LOGIN", "login" -> {
                // When the user is already logged in, no login screen opens. Flutter is told the
                // session changed instead, which also refreshes the caches and badge.
                if (isLogin()) {
                    notifyFlutterUserSessionChanged("login")
                } else {
                    NavigationUtil.jumpToLogin()
                }
            }

            "OPEN_EDIT" -> {
                NavigationUtil.routerNavigation("/user/center/edit/info")
            }

            "TAKE_PHOTO" -> {
                NavigationUtil.routerNavigation("/user/center/edit/info")
            }

            "OPEN_VOICE_ROOM_LIST" -> {
                val activity = FlutterBoost.instance().currentActivity()
                // The activity may be null here and is passed to HybridPageNavigator as it is.
                HybridPageNavigator.navigateToVoiceRoomList(activity, showBack = true)
            }

            "OPEN_FANS_FANS" -> {
                val activity = FlutterBoost.instance().currentActivity()
                HybridPageNavigator.navigateToFollowFans(activity, "fans")
            }

            "OPEN_FANS_ZHUI" -> {
                val uuid = args["uuid"] as? String
                if (!uuid.isNullOrEmpty()) {
                    val activity = FlutterBoost.instance().currentActivity()
                    // A null token is sent to the follow page as an empty string.
                    val token = ConstantsGlobal.token ?: ""
                    if (activity != null) {
                        FlutterRouter.openFollowPage(activity, uuid, token, "follow")
                        Log.d(TAG, "✅ OPEN_FANS_ZHUI uuid=$uuid")
                    } else {
                        NavigationUtil.routerNavigation(
                            "/user/follow/fans",
                            mutableMapOf("follow_tab" to "follow")
                        )
                    }
                }
            }

            "OPEN_VOICE_ROOM_RESUME" -> {
                val roomUid = args["roomUid"]?.toString()?.trim().orEmpty()
                if (roomUid.isEmpty()) return
                val activity = FlutterBoost.instance().currentActivity()
                if (activity != null) {
                    // The floating window is hidden before the full room page is opened, so the
                    // room is not shown twice.
                    VoiceRoomFloatWindowManager.hide(ObteRexApplication.context)
                    FlutterRouter.openVoiceRoomPage(
                        activity,
                        roomUid = roomUid,
                    )
                    Log.d(TAG, "✅ OPEN_VOICE_ROOM_RESUME roomUid=$roomUid")
                }
            }

            else -> {
                // Unknown page types are only logged. The calling channel has already been
                // answered, or will be answered unchanged.
                Log.w(TAG, "⚠️ 未知的页面类型: $type args=$args")
            }
        }
    }

    /** 通知 Flutter：通话进房 */
    fun invokeVoiceCallEnterRoom(args: Map<String, Any?>) {
        // Fire-and-forget: no result callback is passed, and the message is dropped when
        // mainChannel is null. The other voice-call notifications below follow the same pattern.
        runOnMain {
            mainChannel?.invokeMethod("voiceCallEnterRoom", args, null)
        }
    }

    /** 通知 Flutter：通话退房 */
    fun invokeVoiceCallExitRoom(args: Map<String, Any?>) {
        runOnMain {
            mainChannel?.invokeMethod("voiceCallExitRoom", args, null)
        }
    }

    /** 通知 Flutter：打开主叫页 */
    fun invokeVoiceCallOpenCaller(args: Map<String, Any?>) {
        runOnMain {
            mainChannel?.invokeMethod("voiceCallOpenCaller", args, null)
        }
    }

    /**
     * 通知 Flutter：收到来电
     */
    fun invokeVoiceCallIncoming(args: Map<String, Any?>) {
        runOnMain {
            mainChannel?.invokeMethod("voiceCallIncoming", args, null)
        }
    }

    /** 通知 Flutter 更新通话中壳 UI */
    fun invokeVoiceCallShellUi(args: Map<String, Any?>) {
        runOnMain {
            mainChannel?.invokeMethod("voiceCallShellUi", args, null)
        }
    }




    /**
     * 通知 Flutter：通话结束，同时隐藏通话悬浮窗
     */
    fun invokeVoiceCallEnded(args: Map<String, Any?>) {
        // The native call float is hidden before Flutter is told, and both steps run in the same
        // main-thread block.
        runOnMain {
            VoiceCallShellFloatManager.hide()
            mainChannel?.invokeMethod("voiceCallEnded", args, null)
        }
    }

    /**
     * 通知 Flutter：用户信息已更新
     */
    private fun invokeUserInfoUpdated() {
        // Does not hop threads. Its callers in handleMethodCall already run on the main thread,
        // either in the handler itself or inside a network callback.
        mainChannel?.invokeMethod("userInfoUpdated", null)
    }

    /**
     * Sends immediately without runOnMain, so callers must already be on the main thread. Nothing
     * is sent while mainChannel is null.
     */
    fun notifyFlutterMomentReddot(count: Int) {
        mainChannel?.invokeMethod(
            "momentReddot",
            mapOf("count" to count)
        )
    }

    /**
     * 通知 Flutter：底部 Tab 被点击
     */
    fun notifyFlutterTabBarClicked(tab: String, index: Int) {
        // Like notifyFlutterMomentReddot, this sends on the calling thread and sends nothing while
        // mainChannel is null.
        mainChannel?.invokeMethod(
            "tabBarClicked",
            mapOf("tab" to tab, "index" to index)
        )
    }

    /**
     * 通知 Flutter 用户登录/登出状态变化
     */
    fun notifyFlutterUserSessionChanged(reason: String) {
        // The caches are updated first for both reasons. With no channel, login starts an engine
        // (which registers the channels) and goes on, while logout and any other reason return
        // without notifying. For example, a logout before the engine exists clears the caches and
        // sends nothing.
        when (reason) {
            "login" -> {
                BlackRelatedUuidsCache.refreshFromNetwork(null)
                FriendRemarkCache.refreshFromNetwork(null)
            }
            "logout" -> {
                BlackRelatedUuidsCache.clear()
                FriendRemarkCache.clear()
            }
        }
        if (mainChannel == null) {
            if (reason == "login") {
                getEngine(ObteRexApplication.context)
            } else {
                return
            }
        }
        // Still a safe call: getEngine attaches channels only on its Boost or first-creation path,
        // so mainChannel can still be null here.
        mainChannel?.invokeMethod(
            "userSessionChanged",
            mapOf("reason" to reason)
        )
        // After a login the IM tab badge is re-synced, so the bottom tab shows the new account's
        // unread count.
        if (reason == "login") {
            requestFlutterImTabBadgeSync(ObteRexApplication.context)
        }
    }

    /**
     * 请求 Flutter 刷新 IM Tab 角标
     */
    fun requestFlutterImTabBadgeSync(context: Context) {
        // The engine is created first if needed, so the sync request has a channel to go through.
        // Any exception from engine setup is swallowed and the sync is skipped.
        runOnMain {
            try {
                getEngine(context.applicationContext)
                mainChannel?.invokeMethod("syncImTabBadge", null)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Runs the block inline when already on the main thread, otherwise posts it to the end of the
     * main queue. Posted blocks run in the order they were posted.
     */
    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            mainLooperHandler.post { block() }
        }
    }

    /**
     * 释放当前缓存的 Flutter 引擎
     */
    fun releaseEngine() {
        // Only a standalone engine is destroyed and its channel references cleared. When the Boost
        // engine was in use, flutterEngine is null and the channel references survive, while the
        // cache entry is still removed.
        synchronized(this) {
            if (flutterEngine != null) {
                mainChannel = null
                imHostUiChannel = null
            }
            flutterEngine?.destroy()
            flutterEngine = null
            FlutterEngineCache.getInstance().remove(ENGINE_ID)
        }
    }

    /** 在 Boost 引擎上 setup channel，记录引用以便 notify*() 方法能用 */
    fun setupMethodChannelsOnBoostEngine(engine: FlutterEngine) {
        // Public, so other hosts of the Boost engine can attach the channels directly. Each call
        // creates fresh channel objects and replaces mainChannel and the registered handlers for
        // these names. getEngine calls it only while mainChannel is null.
        mainChannel = MethodChannel(
            engine.dartExecutor.binaryMessenger,
            "com.obterex.teamup/channel",
        ).apply {
            setMethodCallHandler { call, result ->
                handleMethodCall(call, result)
            }
        }
        MethodChannel(
            engine.dartExecutor.binaryMessenger,
            "com.obterex.teamup/router",
        ).apply {
            setMethodCallHandler { call, result ->
                handleRouterMethodCall(call, result)
            }
        }
        registerImHostUiChannel(engine)
        // Same login-gated cache prefetch as the standalone path, so either engine starts with
        // up-to-date caches.
        if (ConstantsGlobal.token.isNotBlank()) {
            BlackRelatedUuidsCache.refreshFromNetwork(null)
            FriendRemarkCache.refreshFromNetwork(null)
        }
    }

    /**
     * Shared-preferences key for the skill online status. It is written by
     * applyImConversationStatusLocal and read by the userInfo reply.
     */
    private const val SP_SKILL_ONLINE_STATUS_KEY = "skillOnlineStatusKey"

    /**
     * Converts a loosely typed Dart value to a Boolean. For example 1 gives true, 0 false, "TRUE"
     * true, "yes" false, and a missing key gives default. Fractions are truncated before the test,
     * so 0.5 counts as false.
     */
    private fun Map<String, Any?>.flutterBoolArg(key: String, default: Boolean = false): Boolean {
        return when (val v = this[key]) {
            is Boolean -> v
            is Number -> v.toInt() != 0
            is String -> v == "1" || v.equals("true", ignoreCase = true)
            else -> default
        }
    }

    /** IM 通道参数的 key 不一定是 String，先统一转成 String 再取布尔值 */
    private fun flutterBoolArgForIm(raw: Map<*, *>?, key: String, default: Boolean = false): Boolean {
        // Keys are turned into strings with toString, and a null key becomes "". A null map
        // behaves like an empty one, so the default is returned.
        val args = raw?.mapKeys { it.key?.toString() ?: "" } ?: emptyMap()
        return args.flutterBoolArg(key, default)
    }

    /**
     * Returns null for anything it cannot read as a whole number. Strings are trimmed first, so "
     * 42 " gives 42.
     */
    private fun Map<String, Any?>.flutterLongArg(key: String): Long? {
        return when (val v = this[key]) {
            is Long -> v
            is Int -> v.toLong()
            is String -> v.trim().toLongOrNull()
            // 仅接受可精确表示的整数值
            is Double -> v.takeIf { !it.isNaN() && !it.isInfinite() && it == kotlin.math.floor(it) && kotlin.math.abs(it) <= 9_007_199_254_740_992.0 }
                ?.toLong()
            is Number -> runCatching { v.toLong() }.getOrNull()
            else -> null
        }
    }

    /**
     * Unlike flutterLongArg, this narrows without range checks. A Long keeps only its low 32 bits
     * (2^32 + 5 gives 5), and a Double is truncated toward zero (7.9 gives 7).
     */
    private fun Map<String, Any?>.flutterIntArg(key: String): Int? {
        return when (val v = this[key]) {
            is Int -> v
            is Long -> v.toInt()
            is Number -> v.toInt()
            is String -> v.trim().toIntOrNull()
            else -> null
        }
    }

    /** 注册 IM 宿主 UI channel（com.nicee.flutter/im） */
    private fun registerImHostUiChannel(engine: FlutterEngine) {
        // Every call creates a new channel object and replaces the handler for this name on the
        // given engine's messenger, so the latest registration wins. Most branches answer directly
        // on the handler thread; those that touch call UI, ringtone or event state answer from
        // runOnMain.
        val ch = MethodChannel(engine.dartExecutor.binaryMessenger, IM_HOST_UI_CHANNEL)
        imHostUiChannel = ch
        ch.setMethodCallHandler { call, result ->
            when (call.method) {
                "playNotificationSound" -> {
                    result.success(null)
                }
                "getOfficialUuids" -> {
                    // The stored JSON list of official uuids is returned as a string. Null or
                    // blank storage yields "[]" so Dart can always parse a list.
                    val json = SharePreferenceUtil.getStringData("official_uuids")
                    result.success(if (json.isNullOrBlank()) "[]" else json)
                }
                "voiceCallShellApplySignaling" -> {
                    // Arguments are read before the hop to the main thread, and the error reply is
                    // sent from inside it. Only sender is required: customDataUtf8 may be empty,
                    // and a missing timestamp becomes 0.
                    @Suppress("UNCHECKED_CAST")
                    val p = call.arguments as? Map<String, Any?> ?: emptyMap()
                    val sender = p["sender"]?.toString()?.trim().orEmpty()
                    val custom = p["customDataUtf8"]?.toString().orEmpty()
                    val tsSec = (p["messageTimestampSec"] as? Number)?.toLong() ?: 0L
                    runOnMain {
                        if (sender.isEmpty()) {
                            result.error("invalid_args", "sender/customDataUtf8 required", null)
                        } else {
                            TrtcAudioCallCoordinator.applyAudioCallSignalingFromFlutter(
                                sender,
                                custom,
                                tsSec,
                            )
                            result.success(true)
                        }
                    }
                }
                "voiceCallShellGetSnapshot" -> {
                    // The snapshot is taken on the main thread, so it is read on the same thread
                    // that updates call state in the other branches.
                    runOnMain {
                        result.success(TrtcAudioCallCoordinator.shellSnapshotForFlutter())
                    }
                }
                "voiceCallShellStartOutgoingDial" -> {
                    // userId is checked before the hop, so a missing id is rejected at once. The
                    // known error strings busy and audio_room get fixed messages; any other
                    // non-null string is used as both code and message.
                    @Suppress("UNCHECKED_CAST")
                    val p = call.arguments as? Map<String, Any?> ?: emptyMap()
                    val userId = p["userId"]?.toString()?.trim().orEmpty()
                    if (userId.isEmpty()) {
                        result.error("invalid_args", "userId is required", null)
                    } else {
                        runOnMain {
                            val err = TrtcAudioCallCoordinator.onOutgoingDialAfterFlutterPageOpened(userId)
                            when {
                                err == null -> result.success(null)
                                err == "busy" ->
                                    result.error("busy", "already in a call", null)
                                err == "audio_room" ->
                                    result.error("audio_room", "in voice room", null)
                                else ->
                                    result.error(err, err, null)
                            }
                        }
                    }
                }
                "voiceCallShellInvokeIncoming" -> {
                    // Keys are turned into strings with Kotlin's toString, so a null key becomes
                    // "null". The map is then forwarded to Dart on the main channel as
                    // voiceCallIncoming, so a call on the IM channel can raise the incoming-call
                    // flow there.
                    val p = ((call.arguments as? Map<*, *>) ?: emptyMap<Any?, Any?>()).entries
                        .associate { it.key.toString() to it.value }
                    runOnMain {
                        invokeVoiceCallIncoming(p)
                        result.success(null)
                    }
                }
                "showVoiceCallFloat" -> {
                    // Entries with a null key or a null value are dropped. The reply is whatever
                    // VoiceCallShellFloatManager.show returns for the filtered map.
                    val rawArgs = call.arguments
                    runOnMain {
                        val m: MutableMap<String, Any?> = mutableMapOf()
                        // 只保留 key、value 都非空的参数
                        if (rawArgs is Map<*, *>) {
                            rawArgs.forEach { (k, v) ->
                                if (k != null && v != null) m[k.toString()] = v
                            }
                        }
                        // The context falls back from the current activity to the app from Utils,
                        // and then to ObteRexApplication.context. Only the application context is
                        // passed on.
                        val floatContext: Context? = FlutterBoost.instance().currentActivity()
                            ?: Utils.getApp()
                        val appContext = floatContext?.applicationContext ?: ObteRexApplication.context
                        result.success(
                            VoiceCallShellFloatManager.show(
                                appContext,
                                m,
                            ),
                        )
                    }
                }
                "hideVoiceCallFloat" -> {
                    runOnMain {
                        VoiceCallShellFloatManager.hide()
                        result.success(null)
                    }
                }
                "setVoiceCallMicMuted" -> {
                    // A missing or unreadable muted value leaves the microphone unmuted (false).
                    val muted = flutterBoolArgForIm(call.arguments as? Map<*, *>, "muted", false)
                    TrtcAudioCallCoordinator.setMicMuted(muted)
                    result.success(true)
                }
                "updateIMBadge" -> {
                    val args = call.arguments as? Map<*, *>
                    val rawCount = args?.get("count")
                    // Any number is truncated and a numeric string is parsed; everything else
                    // counts as 0. For example 3.7 gives 3 and "x" gives 0.
                    val count = when (rawCount) {
                        is Int -> rawCount
                        is Long -> rawCount.toInt()
                        is Double -> rawCount.toInt()
                        is Number -> rawCount.toInt()
                        is String -> rawCount.toIntOrNull() ?: 0
                        else -> 0
                    }
                    runOnMain {
                        // The count is posted to the home screen's unread event, and the same
                        // value is returned so Dart can confirm what was applied.
                        FunEventBus.updateMessageCount().post(HomeEvent(imMessageTabUnread = count))
                        result.success(count)
                    }
                }
                "acceptVoiceCall" -> {
                    // accept, reject and hangup run on the thread that delivered the call, without
                    // runOnMain, and always answer true.
                    TrtcAudioCallCoordinator.accept()
                    result.success(true)
                }
                "rejectVoiceCall" -> {
                    TrtcAudioCallCoordinator.reject()
                    result.success(true)
                }
                "hangupVoiceCall" -> {
                    TrtcAudioCallCoordinator.hangup()
                    result.success(true)
                }
                "setVoiceCallHandsFree" -> {
                    // Unlike mute, handsFree defaults to true when missing or unreadable.
                    val h = flutterBoolArgForIm(call.arguments as? Map<*, *>, "handsFree", true)
                    TrtcAudioCallCoordinator.setHandsFree(h)
                    result.success(true)
                }
                "voiceCallRemoteUserJoined" -> {
                    @Suppress("UNCHECKED_CAST")
                    val m = call.arguments as? Map<String, Any?>
                    // An empty remoteUserId is ignored, but the call is still answered with
                    // success.
                    val uid = m?.get("remoteUserId")?.toString()?.trim().orEmpty()
                    if (uid.isNotEmpty()) {
                        TrtcAudioCallCoordinator.onFlutterRemoteUserJoined(uid)
                    }
                    result.success(null)
                }
                "voiceCallRemoteUserLeft" -> {
                    @Suppress("UNCHECKED_CAST")
                    val m = call.arguments as? Map<String, Any?>
                    val uid = m?.get("remoteUserId")?.toString()?.trim().orEmpty()
                    // A missing or non-numeric reason becomes 0 before it is passed on.
                    val reason = (m?.get("reason") as? Number)?.toInt() ?: 0
                    if (uid.isNotEmpty()) {
                        TrtcAudioCallCoordinator.onFlutterRemoteUserLeft(uid, reason)
                    }
                    result.success(null)
                }
                "voiceCallShellRingtone" -> {
                    // The action is trimmed and lowercased, so " PLAY " counts as play. Values
                    // other than play and stop are ignored but still answered with success.
                    @Suppress("UNCHECKED_CAST")
                    val action =
                        (call.arguments as? Map<String, Any?>)?.get("action")?.toString()?.trim()?.lowercase()
                            ?: ""
                    runOnMain {
                        when (action) {
                            "play" -> VoiceCallRingtonePlayer.start()
                            "stop" -> VoiceCallRingtonePlayer.stop()
                        }
                        result.success(null)
                    }
                }
                "stopVoiceCallRingtone" -> {
                    // Stops the ringtone directly on the calling thread, unlike
                    // voiceCallShellRingtone, which hops to the main thread first.
                    VoiceCallRingtonePlayer.stop()
                    result.success(null)
                }
                else -> result.notImplemented()
            }
        }
    }
    /**
     * Only a current FlutterBoost activity that FlutterRouter sees as a voice room is finished, so
     * other Flutter pages stay open.
     */
    private fun popCurrentFlutterVoiceRoomActivity() {
        FlutterRouter.tryFinishCurrentFlutterBoostActivityIfVoiceRoom()
    }

    /**
     * Keys are turned into strings and null params become an empty map, so handlePushNewPage
     * always receives a non-null string-keyed map.
     */
    private fun handleOpenNativePage(pageName: String, params: Map<*, *>?) {
        Log.d(TAG, "📍 [路由] Flutter 请求打开原生页面: $pageName, params: $params")

        val args = params?.mapKeys { it.key?.toString() ?: "" } ?: emptyMap()

        handlePushNewPage(pageName, args)
    }

    /**
     * 将相对路径转换为完整的 WebView URL
     * Flutter 端传入的 targetUrl 可能是相对路径（以 "/" 开头）或 Flutter 路由路径
     *
     * 判断逻辑：
     * - 以 "http://" 或 "https://" 开头：完整 URL，直接使用
     * - 以 "/" 开头：H5 相对路径，拼接 H5 Host
     * - 其他：同样视为相对路径拼接 H5 Host
     */
    private fun buildWebViewUrl(targetUrl: String): String {
        // For example, quick-set and /quick-set both become h5Host/#/quick-set, while an https
        // address is returned unchanged.
        return when {
            // 完整 URL，直接使用
            targetUrl.startsWith("http://") ||
            targetUrl.startsWith("https://") -> targetUrl

            // 相对路径，拼接 H5 Host
            else -> {
                val path = if (targetUrl.startsWith("/")) targetUrl else "/$targetUrl"
                "${ApiHostHelper.h5Host}/#$path"
            }
        }
    }

    /**
     * 构建 WebView URL；完整 http(s) URL 追加 isApp=1 参数，相对路径只拼接 H5 Host
     */
    private fun buildWebViewUrlWithIsApp(targetUrl: String): String {
        return when {
            targetUrl.startsWith("http://") ||
            targetUrl.startsWith("https://") -> {
                if (targetUrl.contains("?")) {
                    "$targetUrl&isApp=1"
                } else {
                    "$targetUrl?isApp=1"
                }
            }
            else -> {
                val path = if (targetUrl.startsWith("/")) targetUrl else "/$targetUrl"
                "${ApiHostHelper.h5Host}/#$path"
            }
        }
    }

    /** 解析官方客服字典值，得到客服 uuid；无法按 JSON 解析时去掉引号后直接使用 */
    private fun parseOfficialCustomerUuidFromDictValue(raw: String?): String? {
        // For example, ["u1","u2"] gives u1, {"userUuid":"u9"} gives u9 because optString returns
        // "" for a missing uuid, and "u3" in quotes gives u3 through JSONTokener. Any parse
        // failure, empty match or non-string value falls through to the raw text with double
        // quotes removed; an empty array, for instance, comes back as the text [].
        if (raw.isNullOrBlank()) return null
        val s = raw.trim()
        try {
            when {
                s.startsWith("[") -> {
                    val arr = JSONArray(s)
                    if (arr.length() > 0) {
                        val first = arr.get(0)
                        if (first is String && first.isNotEmpty()) return first
                    }
                }
                s.startsWith("{") -> {
                    val obj = JSONObject(s)
                    val uuid = obj.optString("uuid").ifEmpty { obj.optString("userUuid") }
                    if (uuid.isNotEmpty()) return uuid
                }
                else -> {
                    val unquoted = JSONTokener(s).nextValue()
                    if (unquoted is String && unquoted.isNotEmpty()) return unquoted
                }
            }
        } catch (e: Exception) {
        }
        return s.replace("\"", "").takeIf { it.isNotEmpty() }
    }
    /**
     * Only the value of the first dictionary entry is parsed. When no uuid comes out, or either
     * failure callback fires, the support web page opens instead. When a uuid is found but there
     * is no current activity, only the log line runs.
     */
    private fun openOfficialCustomerFromDict() {
        BaseRequest.request(
            ManagerFunctionApi.mConfigApi.getOfficialPersonnel("Official"),
            { res ->
                val schemaUrl = res?.data?.firstOrNull()?.value
                val uuid = parseOfficialCustomerUuidFromDictValue(schemaUrl)
                if (!uuid.isNullOrEmpty()) {
                    val activity = FlutterBoost.instance().currentActivity()
                    if (activity != null) {
                        FlutterRouter.openChatPage(activity, uuid)
                    }
                    Log.d(TAG, "✅ 官方客服 → IM uuid=$uuid")
                } else {
                    NavigationUtil.jumpToWebview(ConstantsNet.customer, false)
                }
            },
            {
                NavigationUtil.jumpToWebview(ConstantsNet.customer, false)
            },
            {
                NavigationUtil.jumpToWebview(ConstantsNet.customer, false)
            },
        )
    }
}
