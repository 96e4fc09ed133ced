/*
 * Opens Flutter pages through FlutterBoost and recognises voice room Boost containers so they can
 * be closed. Each open method builds an argument map, often filling uuid and token from
 * ConstantsGlobal. It then hands the map to openFlutterPage, which polls until FlutterBoost's
 * engine exists before pushing an opaque route. The route helpers reduce a raw Boost url to a bare
 * page name so that variants with a leading slash, a query or a fragment compare equal.
 * tryFinishCurrentFlutterBoostActivityIfVoiceRoom reads the top Boost activity's url by reflection
 * and finishes that activity only when the name matches a voice room flow page.
 */
package com.obterex.teamup.module.flutter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserInfo
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.idlefish.flutterboost.containers.FlutterBoostActivity

object FlutterRouter {

    private const val TAG = "FlutterRouter"
    /**
     * Together with CHECK_INTERVAL_MS this allows about 50 polls, 5000 / 100, before opening a
     * page is abandoned.
     */
    private const val MAX_WAIT_TIME_MS = 5000L
    private const val CHECK_INTERVAL_MS = 100L

    /** 去掉开头的 `/` 以及 `?`、`#` 之后的部分，得到路由名；为空时返回 null。 */
    private fun normalizeFlutterBoostRouteName(raw: String?): String? {
        if (raw.isNullOrBlank()) return null
        // Trimming first keeps leading whitespace from hiding the slash; for example, "
        // /voiceRoomPage?roomUid=1#top " becomes "voiceRoomPage".
        var t = raw.trim()
        // Only one leading slash is removed, so "//a" becomes "/a", which matches no known route
        // name.
        t = t.removePrefix("/")
        // substringBefore returns the whole string when the delimiter is absent; input such as
        // "?x" ends up blank and yields null.
        t = t.substringBefore("?")
        t = t.substringBefore("#")
        return t.takeIf { it.isNotBlank() }
    }

    /** 是否为语音房流程相关的 Boost 容器路由（语音房 / 游戏语音房 / 语音房列表）。 */
    fun isFlutterBoostVoiceRoomFlowContainerUrl(raw: String?): Boolean {
        // Matching is exact and case-sensitive on the normalized name; a null, blank or unparsable
        // url counts as not a voice room.
        val segment = normalizeFlutterBoostRouteName(raw) ?: return false
        return segment == "voiceRoomPage" ||
            segment == "gameVoiceRoomPage" ||
            segment == "voiceRoomListPage"
    }

    /** 是否为语音房 / 游戏语音房路由。 */
    fun isFlutterBoostVoiceRoomPageUrl(raw: String?): Boolean {
        // Unlike the flow check, voiceRoomListPage is excluded here, so the list page is not
        // treated as a room page.
        val segment = normalizeFlutterBoostRouteName(raw) ?: return false
        return segment == "voiceRoomPage" ||
            segment == "gameVoiceRoomPage"
    }

    /**
     * 通过反射调用 [FlutterBoostActivity] 的 getUrl，读取当前 Boost 压入的路由；失败时返回 null。
     */
    fun readFlutterBoostActivityUrl(activity: FlutterBoostActivity): String? {
        return try {
            // getMethod finds only public methods; a lookup or invoke failure, or a non-String
            // result, yields null.
            val m = FlutterBoostActivity::class.java.getMethod("getUrl")
            m.invoke(activity) as? String
        } catch (_: Exception) {
            null
        }
    }

    /**
     * 当前顶部 Boost 页面属于语音房流程（语音房 / 游戏语音房 / 语音房列表）时将其 finish，
     * 其他 Flutter 页不关闭。
     * @return 是否已 finish
     */
    fun tryFinishCurrentFlutterBoostActivityIfVoiceRoom(): Boolean {
        return try {
            val act = FlutterBoost.instance().currentActivity()
            // A null top activity or a non-Boost activity is left alone and reported as not
            // finished.
            if (act !is FlutterBoostActivity) return false
            val raw = readFlutterBoostActivityUrl(act)
            // When the url cannot be read, raw is null and fails this check, so the page stays
            // open.
            if (!isFlutterBoostVoiceRoomFlowContainerUrl(raw)) {
                Log.d(TAG, "tryFinishVoiceRoomBoost: url 非语音房流程 raw=$raw")
                return false
            }
            act.finish()
            Log.d(TAG, "tryFinishVoiceRoomBoost: 已 finish raw=$raw")
            true
        } catch (e: Exception) {
            // Any exception, including one from FlutterBoost.instance(), is logged and reported as
            // not finished rather than propagated.
            Log.d(TAG, "tryFinishVoiceRoomBoost: ${e.message}")
            false
        }
    }

    /**
     * 等待 FlutterBoost 初始化完成
     * @param callback 初始化完成后的回调，参数表示是否初始化成功
     */
    private fun waitForFlutterBoostInitialized(callback: (Boolean) -> Unit) {
        val startTime = System.currentTimeMillis()
        // Re-checks are posted to the main looper, but the first check runs synchronously on the
        // caller's thread. If the engine already exists, the callback fires before this method
        // returns.
        val handler = Handler(Looper.getMainLooper())
        
        fun checkInitialized() {
            val engine = FlutterBoost.instance().engine
            if (engine != null) {
                // 引擎已创建，说明 FlutterBoost 已初始化
                callback(true)
                return
            }
            
            // 检查是否超时
            val elapsed = System.currentTimeMillis() - startTime
            // Elapsed time is wall-clock time since the first call; for example, an engine that
            // appears at 250 ms is seen by the poll at about 300 ms. An engine that never appears
            // makes callback(false) fire exactly once, at or after 5000 ms.
            if (elapsed >= MAX_WAIT_TIME_MS) {
                callback(false)
                return
            }
            
            // 继续等待
            handler.postDelayed({ checkInitialized() }, CHECK_INTERVAL_MS)
        }
        
        // Starts the poll; each miss schedules exactly one follow-up, so there is never more than
        // one pending check.
        checkInitialized()
    }

    /**
     * 订单提交页面
     */
    fun openOrderSubmitPage(
        context: Context,
        skillId: Int,
        priceModeId: Int? = null,
        count: Int? = null,
        quickMatchUuid: String? = null,
        quickMatchRandom: Boolean? = null,
        couponUuid: String? = null,
        orderNo: String? = null,
    ) {
        // Optional arguments are left out when null rather than sent as null, so the Flutter page
        // sees the key as missing.
        val params = mutableMapOf<String, Any>("skillId" to skillId)
        priceModeId?.let { params["priceModeId"] = it }
        count?.let { params["count"] = it }
        quickMatchUuid?.let { params["quickMatchUuid"] = it }
        quickMatchRandom?.let { params["quickMatchRandom"] = it }
        couponUuid?.let { params["couponUuid"] = it }
        orderNo?.let { params["orderNo"] = it }
        openFlutterPage(context, "orderSubmitPage", params)
    }

    /**
     * 多技能组队下单
     */
    fun openMultiOrderSubmitPage(
        context: Context,
        skillIds: List<Int>,
        quickMatchUuid: String,
        quickMatchRandom: Boolean = false,
    ) {
        // All three keys are always sent; quickMatchRandom defaults to false.
        val params = mutableMapOf<String, Any>(
            "skillIds" to skillIds,
            "quickMatchUuid" to quickMatchUuid,
            "quickMatchRandom" to quickMatchRandom,
        )
        openFlutterPage(context, "multiOrderSubmitPage", params)
    }

    /**
     * 订单列表页面
     */
    fun openOrderListPage(
        context: Context,
        checkType: String = "placed",
    ) {
        val params = mapOf<String, Any>(
            "checkType" to checkType
        )
        openFlutterPage(context, "orderListPage", params)
    }

    /**
     * 朋友圈页面
     * @param from 来源入口（可选，不传则不带 from）
     */
    fun openMomentPage(context: Context, from: String? = null) {
        // With no from, the page is opened with an empty argument map.
        val params = mutableMapOf<String, Any>()
        from?.let { params["from"] = it }
        openFlutterPage(context, "momentPage", params)
    }

    /**
     * 私信列表（Flutter）
     */
    fun openMessageTabPage(context: Context) {
        openFlutterPage(context, "messageTabPage", emptyMap())
    }

    /**
     * 语音房间列表页面
     * @param myRoom 是否查看自己的房间（true=我的房间，false=所有房间）
     */
    fun openVoiceRoomList(context: Context, myRoom: Boolean = false, showBack: Boolean = false) {
        // A missing user or token becomes an empty string, so the uuid and token keys are always
        // present.
        val params = mapOf(
            "uuid" to ConstantsGlobal.userInfo?.uuid.orEmpty(),
            "token" to ConstantsGlobal.token.orEmpty(),
            "myRoom" to myRoom,
            "showBack" to showBack
        )
        openFlutterPage(context, "voiceRoomListPage", params)
    }
    /**
     * 跟单列表页面
     * @param roomId 房间号
     */
    fun openRankingPage(context: Context, roomId: String) {
        val params = mapOf(
            "uuid" to ConstantsGlobal.userInfo?.uuid.orEmpty(),
            "token" to ConstantsGlobal.token.orEmpty(),
            "roomId" to roomId
        )
        openFlutterPage(context, "rankingListPage", params)
    }

    /**
     * 语音房间页面
     * @param roomUid 房间号
     */
    fun openVoiceRoomPage(context: Context, roomUid: String) {
        val params = mapOf(
            "roomUid" to roomUid
        )
        openFlutterPage(context, "voiceRoomPage", params)
    }

    /**
     * 首页红人榜
     * @param activeIndex 红人榜里的启用页面
     * @param showRankingIndex 是否展示红人榜
     */
    fun openHomeRankingPage(context: Context, activeIndex: Int = 0, showRankingIndex: Int = 0) {
        val params = mapOf(
            "activeIndex" to activeIndex,
            "showRankingIndex" to showRankingIndex
        )
        openFlutterPage(context, "homeRankingPage", params)
    }

    /**
     * 加载Flutter页面实例 路由
     */
    fun openFlutterPage(context: Context, route: String, params: Map<String, Any?> = emptyMap()) {
        // 等待 FlutterBoost 初始化完成后再打开页面
        waitForFlutterBoostInitialized { isInitialized ->
            if (!isInitialized) {
                // On timeout the page is not opened, the caller is not told, and the failure is
                // only logged.
                Log.e(TAG, "❌ FlutterBoost 初始化超时，无法打开页面: $route")
                return@waitForFlutterBoostInitialized
            }
        try {
                // 复制为 HashMap 传给 FlutterBoost
                val safeArguments = HashMap<String, Any?>()
                // putAll keeps entries whose value is null, since the map accepts Any?.
                safeArguments.putAll(params)
            val request = FlutterBoostRouteOptions.Builder()
                .pageName(route)
                    .arguments(safeArguments)
                .opaque(true)
                .build()
            // This runs inside the wait callback, so it may happen after openFlutterPage has
            // already returned.
            FlutterBoost.instance().open(request)
                Log.d(TAG, "✅ 打开 Flutter 页面: $route, params: ${params.keys}")
        } catch (e: Exception) {
                // Failures while building or opening the route are logged and swallowed, not
                // rethrown.
                Log.e(TAG, "❌ 打开 Flutter 页面失败: ${e.message}")
            }
        }
    }


    /**
     * 聊天
     */
    fun openChatPage(
        context: Context,
        uuid: String,
        skillId: Int = 0,
        isFromPay: Boolean = true,
        priceMode: Int? = null,
        giftUrl: String? = null,
    ) {
        val params = mutableMapOf<String, Any>(
            "uuid" to uuid,
            "skillId" to skillId,
            "isFromPay" to isFromPay,
        )
        priceMode?.let { params["priceMode"] = it }
        // An empty giftUrl is treated the same as null and omitted.
        if (!giftUrl.isNullOrEmpty()) params["giftUrl"] = giftUrl
        openFlutterPage(context, "chatPage", params)
    }

    /**
     * 关注列表页面
     * @param uuid 用户 UUID
     * @param token 用户 token
     * @param tabName tab 页名称（follow | fans）
     */
    fun openFollowPage(
        context: Context,
        uuid: String,
        token: String,
        tabName: String = "fans",
    ) {
        // Uses the caller's uuid and token instead of ConstantsGlobal, unlike the overload below.
        val params = mutableMapOf<String, Any>(
            "uuid" to uuid,
            "token" to token,
            "tabName" to tabName,
        )
        openFlutterPage(context, "followPage", params)
    }

    /**
     * 关注列表页面
     * @param tabName tab 页名称（follow | fans）
     */
    fun openFollowPage(
        context: Context,
        tabName: String = "fans",
    ) {
        // Credentials come from ConstantsGlobal, with empty strings when they are absent, and
        // timestamp is always sent empty.
        val params = mapOf(
            "uuid" to (ConstantsGlobal.userInfo?.uuid ?: ""),
            "token" to (ConstantsGlobal.token ?: ""),
            "tabName" to tabName,
            "timestamp" to "",
        )
        openFlutterPage(context, "followPage", params)
    }

    /**
     * 用户装扮页面
     * @param user 用户信息
     * @param roomUid 房间号
     */
    fun openDecorateCenter(
        context: Context,
        user: TXUserInfo,
        roomUid: String = ""
    ) {
        // The room id is sent under both roomUuid and roomUid; a null user.userId becomes an empty
        // string.
        val params = mutableMapOf<String, Any>(
            "uuid" to (ConstantsGlobal.userInfo?.uuid ?: ""),
            "token" to (ConstantsGlobal.token ?: ""),
            "userUuid" to (user.userId ?: ""),
            "roomUuid" to roomUid,
            "roomUid" to roomUid
        )

        openFlutterPage(context, "decorateListPage", params)
    }

    /**
     * 房间编辑页
     * @param roomUuid 房间号（null 表示新建房间）
     */
    fun openRoomEditPage(context: Context, roomUuid: String?) {
        val params = mutableMapOf<String, Any>(
            "uuid" to (ConstantsGlobal.userInfo?.uuid ?: ""),
            "token" to (ConstantsGlobal.token ?: ""),
        )
        // A null roomUuid omits the key, which marks the page as creating a new room.
        roomUuid?.let { params["roomUuid"] = it }
        openFlutterPage(context, "roomEditPage", params)
    }

    /**
     * 玩家列表（符合游戏 [gameId] 的陪玩列表）
     * @param gameId 游戏 ID
     * @param gameName 游戏名称（可选）
     */
    fun openPlayerList(context: Context, gameId: Int, gameName: String? = null) {
        // from is fixed to "home" for every call.
        val params = mutableMapOf<String, Any>(
            "gameId" to gameId,
            "from" to "home",
        )
        if (!gameName.isNullOrEmpty()) params["gameName"] = gameName
        openFlutterPage(context, "playerListPage", params)
    }

    /**
     * 游戏语音房间页面（Flutter）
     * @param roomUid 房间号
     * @param gameId 游戏 ID
     * @param gameType 游戏类型
     * @param roomName 房间名
     * @param coverImageUrl 封面图 URL
     * @param bgImageUrl 背景图 URL
     * @param gameName 游戏名称
     */
    fun openGameVoiceRoomPage(
        context: Context,
        roomUid: String,
        gameId: Long,
        gameType: Int,
        roomName: String = "",
        coverImageUrl: String? = null,
        bgImageUrl: String? = null,
        gameName: String? = null,
        isAnonymousGame: Boolean = false,
    ) {
        // roomName is always sent, defaulting to an empty string.
        val params = mutableMapOf<String, Any>(
            "roomUid" to roomUid,
            "gameId" to gameId,
            "gameType" to gameType,
            "roomName" to roomName,
            "isAnonymousGame" to isAnonymousGame,
        )
        // A null or empty cover URL, background URL or game name is omitted rather than sent.
        coverImageUrl?.let { if (it.isNotEmpty()) params["coverImageUrl"] = it }
        bgImageUrl?.let { if (it.isNotEmpty()) params["bgImageUrl"] = it }
        gameName?.let { if (it.isNotEmpty()) params["gameName"] = it }
        openFlutterPage(context, "gameVoiceRoomPage", params)
    }
}
