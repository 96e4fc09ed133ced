/*
 * Sends the user to one of six screens as a Flutter page, a native routed page or a web view, and
 * decides which one per screen. Each navigate method takes forceVersion when it is given;
 * otherwise it reads the version stored in preferences under that screen's spKey, or uses the
 * screen's default when nothing is stored. A Flutter branch needs a Context, and when none is
 * available it falls back to the native route, or to the web view for player detail. Native
 * branches call a route path with a map of extras; H5 branches build a URL with a query string.
 * setPageVersion writes the same key that getPageVersion reads, so a choice lasts across calls
 * until it is overwritten.
 */
package com.obterex.teamup.utils

import android.content.Context
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.module.flutter.FlutterRouter
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserInfo
import com.obterex.teamup.network.ApiHostHelper

/**
 * 混合页面导航器 - 统一管理 Flutter/Native/H5 三种页面的切换
 *
 * 功能：
 * 1. 统一入口：所有页面跳转通过此类进行
 * 2. 版本管理：每个页面可独立设置使用哪个版本（Flutter/Native/H5）
 * 3. 默认 Flutter：未配置时默认使用 Flutter
 * 4. 持久化：版本设置存储在 SharedPreferences
 */
object HybridPageNavigator {

    private const val TAG = "HybridPageNavigator"

    // ==================== Context 兜底 ====================

    /**
     * 获取跳转 Flutter 所需的 Context。
     *
     * 有 context 时直接返回；为 null 时
     * 通过 ActivityManager.currentActivity 获取当前前台 Activity 作为替代。
     *
     * Native 和 H5 分支不调用本方法。
     */
    private fun getContextForFlutter(context: Context?): Context? {
        // The caller's context takes priority, and currentActivity is read only when that is null.
        // The result can still be null, and each Flutter branch treats null as the signal to fall
        // back.
        return context ?: ActivityManager.currentActivity
    }

    // ==================== 页面类型定义 ====================

    /**
     * 页面类型枚举
     */
    enum class PageType(val spKey: String, val defaultVersion: PageVersion = PageVersion.FLUTTER) {
        // 装扮中心
        DECORATE_CENTER("hybrid_page_decorate_center"),

        // 关注/粉丝列表
        FOLLOW_FANS("hybrid_page_follow_fans"),

        // 用户详情页
        PLAYER_DETAIL("hybrid_page_player_detail"),

        // 语音厅房间列表
        VOICE_ROOM_LIST("hybrid_page_voice_room_list", PageVersion.FLUTTER),

        // 语音厅创建/编辑
        VOICE_ROOM_CREATE_OR_EDIT("hybrid_page_voice_room_create_edit"),

        // 语音厅排行榜
        VOICE_ROOM_RANKING("hybrid_page_voice_room_ranking")
    }

    /**
     * 页面版本枚举
     */
    enum class PageVersion(val value: String) {
        /**
         * These value strings are what gets written to preferences; changing one means previously
         * saved choices no longer match and resolve to FLUTTER through from().
         */
        FLUTTER("flutter"),
        NATIVE("native"),
        H5("h5");

        companion object {
            /**
             * Matches the stored string exactly against each entry's value; null or an unknown
             * string such as "web" yields FLUTTER, not the page type's defaultVersion.
             */
            fun from(value: String?): PageVersion {
                return entries.find { it.value == value } ?: FLUTTER
            }
        }
    }

    // ==================== 版本管理方法 ====================

    /**
     * 获取页面当前使用的版本
     */
    fun getPageVersion(pageType: PageType): PageVersion {
        // Read fresh on every navigation, so a setPageVersion call takes effect on the next
        // navigate call without any cache to clear.
        val savedValue = SharePreferenceUtil.getStringData(pageType.spKey)
        // An empty stored string counts as unset and gives defaultVersion; any non-empty string
        // goes through from(), so an unrecognised saved value becomes FLUTTER even where a page's
        // default differs.
        return if (savedValue.isEmpty()) {
            pageType.defaultVersion
        } else {
            PageVersion.from(savedValue)
        }
    }

    /**
     * 设置页面版本
     */
    fun setPageVersion(pageType: PageType, version: PageVersion) {
        // Persists version.value, for example "h5", under this page's spKey; forceVersion
        // arguments never reach this method, so forced choices are not remembered.
        SharePreferenceUtil.saveStringData(pageType.spKey, version.value)
    }

    // ==================== 装扮中心导航 ====================

    /**
     * 跳转到装扮中心
     *
     * @param context Context
     * @param user 目标用户
     * @param roomUid 房间UID（可选）
     * @param forceVersion 强制使用指定版本
     */
    @JvmOverloads
    fun navigateToDecorateCenter(
        context: Context?,
        user: TXUserInfo,
        roomUid: String = "",
        forceVersion: PageVersion? = null
    ) {
        // forceVersion overrides the stored setting for this single call only.
        val version = forceVersion ?: getPageVersion(PageType.DECORATE_CENTER)

        when (version) {
            PageVersion.FLUTTER -> {
                val flutterContext = getContextForFlutter(context)
                if (flutterContext != null) {
                    // The else branch below opens the same native route with the same two extras
                    // as the NATIVE case, so changes to one must be mirrored in the other.
                    FlutterRouter.openDecorateCenter(flutterContext, user, roomUid)
                } else {
                    // Flutter 完全无法拉起，回退到 Native 装扮中心
                    NavigationUtil.routerNavigation(
                        "/user/decorate/center",
                        hashMapOf(
                            "decorate_user" to user,
                            "decorate_room_uid" to roomUid
                        )
                    )
                }
            }
            PageVersion.NATIVE -> {
                // Extras carry the whole user object and the room UID, which may be the empty
                // default.
                NavigationUtil.routerNavigation(
                    "/user/decorate/center",
                    hashMapOf(
                        "decorate_user" to user,
                        "decorate_room_uid" to roomUid
                    )
                )
            }
            PageVersion.H5 -> {
                // roomUid is appended even when empty: userId "42" with roomUid "" gives
                // "<h5Host>/#/decorate-center?userUuid=42&roomUid=".
                val url = "${ApiHostHelper.h5Host}/#/decorate-center" +
                        "?userUuid=${user.userId}" +
                        "&roomUid=${roomUid}"
                NavigationUtil.jumpToWebview(url, false)
            }
        }
    }

    // ==================== 关注/粉丝列表导航 ====================

    /**
     * 跳转到关注/粉丝列表
     *
     * @param context Context
     * @param tab 初始 tab，"follow" 或 "fans"
     * @param forceVersion 强制使用指定版本
     */
    @JvmOverloads
    fun navigateToFollowFans(
        context: Context?,
        tab: String = "fans",
        forceVersion: PageVersion? = null
    ) {
        // When the caller gives no tab, the page opens on "fans".
        val version = forceVersion ?: getPageVersion(PageType.FOLLOW_FANS)

        when (version) {
            PageVersion.FLUTTER -> {
                val flutterContext = getContextForFlutter(context)
                if (flutterContext != null) {
                    // Flutter receives tab exactly as passed; only the native paths normalise it.
                    FlutterRouter.openFollowPage(flutterContext, tab)
                } else {
                    // Flutter 完全无法拉起，回退到 Native 关注/粉丝页面
                    // tab 参数仅支持 "follow"/"fans"，无匹配值默认 "follow"
                    val safeTab = if (tab == "fans") "fans" else "follow"
                    NavigationUtil.routerNavigation(
                        "/user/follow/fans",
                        mutableMapOf("follow_tab" to safeTab)
                    )
                }
            }
            PageVersion.NATIVE -> {
                // Only the exact string "fans" survives; "follow", "FANS" or "" all become
                // "follow".
                val safeTab = if (tab == "fans") "fans" else "follow"
                NavigationUtil.routerNavigation(
                    "/user/follow/fans",
                    mutableMapOf("follow_tab" to safeTab)
                )
            }
            PageVersion.H5 -> {
                // The raw tab goes into the URL, so "FANS" stays "FANS" here, unlike in the native
                // branch.
                val url = ConstantsNet.follower_list + "?tab=$tab"
                NavigationUtil.jumpToWebview(url, false)
            }
        }
    }

    // ==================== 用户详情页导航 ====================

    /**
     * 跳转到用户详情页
     *
     * @param context Context
     * @param uuid 用户UUID
     * @param skillId 技能ID
     * @param from 来源标识
     * @param forceVersion 强制使用指定版本
     */
    @JvmOverloads
    fun navigateToPlayerDetail(
        context: Context?,
        uuid: String,
        skillId: Int = -1,
        from: String? = null,
        forceVersion: PageVersion? = null
    ) {
        val version = forceVersion ?: getPageVersion(PageType.PLAYER_DETAIL)

        when (version) {
            PageVersion.FLUTTER -> {
                val flutterContext = getContextForFlutter(context)
                if (flutterContext != null) {
                    // skillId is always sent, as -1 when the caller gives none; from is added only
                    // when it is non-null.
                    val params = mutableMapOf<String, Any>("uuid" to uuid, "skillId" to skillId)
                    if (from != null) {
                        params["from"] = from
                    }
                    // Opens the Flutter page registered under the name "playerDetailPage" with the
                    // params map built above.
                    FlutterRouter.openFlutterPage(flutterContext, "playerDetailPage", params)
                } else {
                    // Flutter 完全无法拉起，回退到 WebView
                    navigateToPlayerDetailH5(uuid, skillId, from)
                }
            }
            // Native 与 H5 均使用 WebView 详情页
            PageVersion.NATIVE, PageVersion.H5 -> {
                // Both versions use the same web view page.
                navigateToPlayerDetailH5(uuid, skillId, from)
            }
        }
    }

    /**
     * 用户详情页 H5
     */
    private fun navigateToPlayerDetailH5(uuid: String, skillId: Int, from: String?) {
        // When no user is logged in, userInfo?.uuid interpolates as the text "null" in
        // currentUserId.
        val userInfo = ConstantsGlobal.userInfo
        // For example, uuid "abc" with the default skillId gives product_detail_url +
        // "?currentUserId=<own uuid>&uuid=abc&skillId=-1".
        val url = ConstantsNet.product_detail_url +
                "?currentUserId=${userInfo?.uuid}" +
                "&uuid=${uuid}" +
                "&skillId=${skillId}"
        NavigationUtil.jumpToWebview(url, false)
    }

    // ==================== 语音厅创建/编辑导航 ====================

    /**
     * 跳转到语音厅创建/编辑页
     *
     * @param context Context
     * @param roomUid 房间UID（编辑时传入，创建时传 null）
     * @param forceVersion 强制使用指定版本
     */
    @JvmOverloads
    fun navigateToVoiceRoomCreateOrEdit(
        context: Context?,
        roomUid: String? = null,
        forceVersion: PageVersion? = null
    ) {
        val version = forceVersion ?: getPageVersion(PageType.VOICE_ROOM_CREATE_OR_EDIT)

        when (version) {
            PageVersion.FLUTTER -> {
                val flutterContext = getContextForFlutter(context)
                if (flutterContext != null) {
                    // A null roomUid means the page opens in create mode; a non-null value means
                    // it edits that room.
                    FlutterRouter.openRoomEditPage(flutterContext, roomUid)
                } else {
                    // Flutter 完全无法拉起，回退到 Native 创建/编辑页
                    if (roomUid != null) {
                        // The edit extra is passed only for a non-null roomUid; create mode opens
                        // the route with no extras.
                        NavigationUtil.routerNavigation(
                            "/voice/room/create-or-edit",
                            hashMapOf("voice_room_edit_room_uid" to roomUid)
                        )
                    } else {
                        NavigationUtil.routerNavigation("/voice/room/create-or-edit")
                    }
                }
            }
            PageVersion.NATIVE -> {
                // 跳转到原生创建/编辑页面
                if (roomUid != null) {
                    NavigationUtil.routerNavigation(
                        "/voice/room/create-or-edit",
                        hashMapOf("voice_room_edit_room_uid" to roomUid)
                    )
                } else {
                    NavigationUtil.routerNavigation("/voice/room/create-or-edit")
                }
            }
            PageVersion.H5 -> {
                // The if expression is the right operand of +, so roomUid "r1" gives
                // "<h5Host>/#/voice-room-create?roomUid=r1" and null gives no query.
                val url = "${ApiHostHelper.h5Host}/#/voice-room-create" +
                        if (roomUid != null) "?roomUid=$roomUid" else ""
                NavigationUtil.jumpToWebview(url, false)
            }
        }
    }

    // ==================== 语音厅列表导航 ====================

    /**
     * 跳转到语音厅列表
     *
     * @param context Context
     * @param myRoom 是否打开"我的房间"Tab
     * @param forceVersion 强制使用指定版本
     */
    @JvmOverloads
    fun navigateToVoiceRoomList(
        context: Context?,
        myRoom: Boolean = false,
        forceVersion: PageVersion? = null,
        showBack: Boolean = false
    ) {
        // showBack is forwarded only to Flutter; the native and H5 branches do not use it.
        val version = forceVersion ?: getPageVersion(PageType.VOICE_ROOM_LIST)

        when (version) {
            PageVersion.FLUTTER -> {
                val flutterContext = getContextForFlutter(context)
                if (flutterContext != null) {
                    FlutterRouter.openVoiceRoomList(flutterContext, myRoom, showBack)
                } else {
                    // Flutter 完全无法拉起，回退到 Native 列表
                    if (myRoom) {
                        // The extra is attached only when myRoom is true; false opens the bare
                        // route with no extras.
                        NavigationUtil.routerNavigation(
                            "/voice/room/list",
                            hashMapOf("voice_room_list_my_room" to myRoom)
                        )
                    } else {
                        NavigationUtil.routerNavigation("/voice/room/list")
                    }
                }
            }
            PageVersion.NATIVE -> {
                if (myRoom) {
                    NavigationUtil.routerNavigation(
                        "/voice/room/list",
                        hashMapOf("voice_room_list_my_room" to myRoom)
                    )
                } else {
                    NavigationUtil.routerNavigation("/voice/room/list")
                }
            }
            PageVersion.H5 -> {
                // myRoom true adds "?myRoom=1" to the list URL; false uses voice_room_list
                // unchanged.
                val url = ConstantsNet.voice_room_list + if (myRoom) "?myRoom=1" else ""
                NavigationUtil.jumpToWebview(url, false)
            }
        }
    }

    // ==================== 语音厅排行榜导航 ====================

    /**
     * 跳转到语音厅排行榜
     *
     * @param context Context
     * @param roomId 房间ID
     * @param forceVersion 强制使用指定版本
     */
    @JvmOverloads
    fun navigateToVoiceRoomRanking(
        context: Context?,
        roomId: String,
        forceVersion: PageVersion? = null
    ) {
        // The same roomId is sent as "voice_room_ranking_room_uid" natively and as "roomId" in the
        // H5 URL, so the key name differs between the two versions.
        val version = forceVersion ?: getPageVersion(PageType.VOICE_ROOM_RANKING)

        when (version) {
            PageVersion.FLUTTER -> {
                val flutterContext = getContextForFlutter(context)
                if (flutterContext != null) {
                    // Falls back to the native ranking route below when no Context can be found.
                    FlutterRouter.openRankingPage(flutterContext, roomId)
                } else {
                    // Flutter 完全无法拉起，回退到 Native 排行榜
                    NavigationUtil.routerNavigation(
                        "/voice/room/ranking",
                        hashMapOf("voice_room_ranking_room_uid" to roomId)
                    )
                }
            }
            PageVersion.NATIVE -> {
                // Native 版: 跳转到原生排行榜
                NavigationUtil.routerNavigation(
                    "/voice/room/ranking",
                    hashMapOf("voice_room_ranking_room_uid" to roomId)
                )
            }
            PageVersion.H5 -> {
                // For example, roomId "77" gives "<h5Host>/#/voice-room-ranking?roomId=77".
                val url = ApiHostHelper.h5Host + "/#/voice-room-ranking?roomId=$roomId"
                NavigationUtil.jumpToWebview(url, false)
            }
        }
    }
}
