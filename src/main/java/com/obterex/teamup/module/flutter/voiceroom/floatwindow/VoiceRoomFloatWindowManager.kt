/*
 * Keeps one voice-room session in ConstantsGlobal and a private SharedPreferences file, and drives
 * a single floating mini window from FloatWindowManager for that session. show saves the room,
 * checks overlay permission, rebuilds the window, sets its title and cover, attaches click
 * handlers, and only then sets the restore flag. onAppVisible reads that flag and the saved
 * snapshot to call show again. Clicking the window loads the snapshot, opens a Flutter page, then
 * clears the session and removes the window; hide removes the window but keeps the snapshot.
 */
package com.obterex.teamup.module.flutter.voiceroom.floatwindow

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.library.floatwindow.FloatWindowManager
import com.obterex.teamup.library.floatwindow.MusicOnItemClickListener
import com.obterex.teamup.library.floatwindow.MusicStatus
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.flutter.FlutterRouter
import com.obterex.teamup.module.imcore.voice.floatwindow.ActivityStackManager

/**
 * 全局语音房悬浮窗。
 *
 * [onAppVisible]：仅当 SharedPreferences 中 **shouldRestoreFloatOnResume** 为 true 且本地尚有有效房间快照时再展开。
 *
 * [show] 写入 shouldRestore=true；[hide] **不写 false**；
 * [clear] 清除该标记，[applyFlutterSyncState] 将其重置为 false。
 */
object VoiceRoomFloatWindowManager {
    /**
     * Snapshot returned by load; only roomId is guaranteed non-blank, and a gameId of 0 means no
     * usable game id was stored.
     */
    data class Persisted(
        val roomId: String,
        val roomName: String?,
        val coverUrl: String?,
        /** 是否为小游戏语音房 */
        val isGameRoom: Boolean = false,
        val gameId: Long = 0L,
        val gameType: Int = 0,
    )

    private const val SP_NAME = "voice_room_float_window"
    private const val KEY_ROOM_ID = "roomId"
    private const val KEY_ROOM_NAME = "roomName"
    private const val KEY_COVER_URL = "coverUrl"
    private const val KEY_IS_GAME_ROOM = "isGameRoom"
    /**
     * The game id is stored as a string; load parses it back with toLongOrNull, so a malformed
     * value reads as 0.
     */
    private const val KEY_GAME_MG_ID_STR = "voice_room_game_mg_id_str"

    /** 历史 key，写入或清理游戏字段时一并移除 */
    private const val KEY_GAME_ID_LEGACY = "gameId"
    private const val KEY_GAME_TYPE = "gameType"
    private const val KEY_SHOULD_RESTORE_FLOAT_ON_RESUME = "shouldRestoreFloatOnResume"

    /**
     * 用户可见时恢复语音浮标。
     * 条件：[KEY_SHOULD_RESTORE_FLOAT_ON_RESUME] 为 true、SP 内存在可用房间 id 且浮窗未在展示；再走统一 [show] 链路。
     */
    fun onAppVisible(context: Context) {
        val appContext = context.applicationContext
        val prefs = appContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        // 仅由 show() 写入 true；缺失键时不自动拉起
        val allowAutoShowUi = prefs.getBoolean(KEY_SHOULD_RESTORE_FLOAT_ON_RESUME, false)
        // A missing key reads as false, so a fresh install or a state after clear never
        // auto-shows.
        if (!allowAutoShowUi) return
        val room = load(appContext) ?: return
        // The isShowing check matters because show always removes and recreates a window that is
        // already on screen.
        if (room.roomId.isBlank() || isShowing()) return
        // Passing the stored isGameRoom keeps show from erasing the saved game fields, because
        // show only removes them when the flag is false.
        show(appContext, room.roomId, room.roomName, room.coverUrl, room.isGameRoom)
    }

    fun onAppInvisible(context: Context) {
    }

    /**
     * 由 Flutter 同步当前语音房快照：更新 [ConstantsGlobal] 与浮窗 SharedPreferences。
     * 非小游戏语音房或无有效 gameId 时清理游戏字段。
     */
    fun applyFlutterSyncState(
        context: Context,
        roomUid: String,
        roomName: String?,
        coverUrl: String?,
        isGameVoiceRoom: Boolean,
        gameId: Long?,
        gameType: Int?,
    ) {
        val appContext = context.applicationContext
        // A blank roomUid is ignored entirely: ConstantsGlobal, preferences and the window stay
        // unchanged.
        if (roomUid.isBlank()) return
        ConstantsGlobal.currentVoiceRoomId = roomUid
        ConstantsGlobal.voiceRoomName = roomName ?: ""
        ConstantsGlobal.voiceRoomCoverUrl = coverUrl ?: ""
        val sp = appContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        sp.edit().apply {
            // 同步后不再自动恢复浮窗
            putBoolean(KEY_SHOULD_RESTORE_FLOAT_ON_RESUME, false)
            putBoolean(KEY_IS_GAME_ROOM, isGameVoiceRoom)
            // With isGameVoiceRoom true but gameId 0, isGameRoom is still saved as true while the
            // game fields are removed, so a click later routes to openVoiceRoomPage.
            if (isGameVoiceRoom && gameId != null && gameId != 0L) {
                putString(KEY_GAME_MG_ID_STR, gameId.toString())
                // A null gameType is stored as 0.
                putInt(KEY_GAME_TYPE, gameType ?: 0)
                remove(KEY_GAME_ID_LEGACY)
            } else {
                remove(KEY_GAME_MG_ID_STR)
                remove(KEY_GAME_ID_LEGACY)
                remove(KEY_GAME_TYPE)
            }
            apply()
        }
        // Room id, name and cover are not written to SharedPreferences here, only to
        // ConstantsGlobal and to a window that is already showing.
        pushMusicStatusIfShowing(roomName, coverUrl, roomUid)
    }

    /**
     * 悬浮窗点击：
     * - 普通房：`openVoiceRoomPage`。
     * - 小游戏语音房：`openGameVoiceRoomPage`。
     * 打开后或点关闭时清除会话并移除浮窗。
     */
    private fun attachVoiceRoomFloatListeners(app: android.content.Context) {
        FloatWindowManager.getInstance()
            .setOnItemClickListener(object : MusicOnItemClickListener {
                override fun onItemClick(view: View) {
                    // load returns null once the room id is blank, for example after clear.
                    val persisted = load(app) ?: run {
                        ToastUtil.showToast("无法打开语音房")
                        return
                    }
                    // This runs before the current activity is looked up, so the lookup reflects
                    // the stack after this call.
                    FlutterRouter.tryFinishCurrentFlutterBoostActivityIfVoiceRoom()
                    val activity = ActivityStackManager.getInstance().currentActivity() ?: run {
                        ToastUtil.showToast("无法打开语音房")
                        return
                    }
                    // Both the flag and a non-zero gameId are needed; a game room without an id
                    // opens as a normal voice room.
                    if (persisted.isGameRoom && persisted.gameId != 0L) {
                        FlutterRouter.openGameVoiceRoomPage(
                            activity,
                            persisted.roomId,
                            persisted.gameId,
                            persisted.gameType,
                            persisted.roomName ?: "",
                            persisted.coverUrl,
                        )
                    } else {
                        FlutterRouter.openVoiceRoomPage(activity, persisted.roomId)
                    }
                    // clear also removes the restore flag, so onAppVisible will not bring the
                    // window back after navigating.
                    clear(app)
                    FloatWindowManager.getInstance().removeAllWindowView(app)
                }

                // Closing tears down the session and the window the same way, without navigating.
                override fun onCloseClick(view: View) {
                    clear(app)
                    FloatWindowManager.getInstance().removeAllWindowView(app)
                }

                override fun onExpand(view: View) {
                }
            })
    }

    fun show(
        context: Context,
        roomId: String,
        roomName: String?,
        coverUrl: String?,
        isGameRoomMini: Boolean = false,
    ) {
        // ConstantsGlobal and the saved room are updated even if the permission check below fails;
        // in that case the restore flag is not set to true.
        updateAndPersist(context, roomId, roomName, coverUrl)
        val appContext = context.applicationContext
        appContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_IS_GAME_ROOM, isGameRoomMini)
            .apply()
        // show never writes a game id itself, so a game-room call keeps whatever game fields are
        // already stored.
        if (!isGameRoomMini) {
            appContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
                .remove(KEY_GAME_MG_ID_STR)
                .remove(KEY_GAME_ID_LEGACY)
                .remove(KEY_GAME_TYPE)
                .apply()
        }
        // Returning here skips writing the restore flag, so a missing permission does not make
        // onAppVisible retry show on its own.
        if (!canDrawOverlays(appContext)) {
            requestOverlayPermission(appContext)
            ToastUtil.showToast("请开启悬浮窗权限")
            return
        }
        // The existing window is removed first so that only one floating view exists.
        if (FloatWindowManager.getInstance().isWindowShowing()) {
            FloatWindowManager.getInstance().removeAllWindowView(appContext)
        }
        FloatWindowManager.getInstance().createMiniJukeBoxToWindown(appContext, -1, -1)
        // 浮窗未成功展示时不再继续
        if (!FloatWindowManager.getInstance().isWindowShowing()) {
            return
        }
        val status =
            MusicStatus().apply {
                setCover(coverUrl)
                // A null or blank name falls back to the room id, so roomName "  " shows roomId as
                // the title.
                setTitle(roomName?.takeIf { it.isNotBlank() } ?: roomId)
                setPlayerStatus(2)
            }
        FloatWindowManager.getInstance().updateWindowStatus(status)
        FloatWindowManager.getInstance().onVisible()
        // Listeners are attached again on every show and capture the application context, which
        // outlives any activity.
        attachVoiceRoomFloatListeners(appContext)
        // 回到前台时 onAppVisible 据此恢复展示
        appContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_SHOULD_RESTORE_FLOAT_ON_RESUME, true)
            .apply()
    }

    /** 清除持久化与 [ConstantsGlobal] 当前房会话；悬浮窗是否关闭由调用方决定 */
    fun clear(context: Context) {
        val appContext = context.applicationContext
        // Unlike hide, this resets the in-memory session to empty strings.
        ConstantsGlobal.currentVoiceRoomId = ""
        ConstantsGlobal.voiceRoomName = ""
        ConstantsGlobal.voiceRoomCoverUrl = ""
        appContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            .edit()
            .remove(KEY_ROOM_ID)
            .remove(KEY_ROOM_NAME)
            .remove(KEY_COVER_URL)
            .remove(KEY_IS_GAME_ROOM)
            .remove(KEY_GAME_MG_ID_STR)
            .remove(KEY_GAME_ID_LEGACY)
            .remove(KEY_GAME_TYPE)
            .remove(KEY_SHOULD_RESTORE_FLOAT_ON_RESUME)
            .apply()
    }

    /**
     * 仅移除浮标 UI，**不清除** [ConstantsGlobal] 与持久化房间信息，也不重置 shouldRestoreFloatOnResume。
     */
    fun hide(context: Context) {
        val appContext = context.applicationContext
        // This is a no-op when nothing is showing, and it is safe to call repeatedly.
        if (FloatWindowManager.getInstance().isWindowShowing()) {
            FloatWindowManager.getInstance().removeAllWindowView(appContext)
        }
    }

    fun isShowing(): Boolean = FloatWindowManager.getInstance().isWindowShowing()

    private fun pushMusicStatusIfShowing(
        roomName: String?,
        coverUrl: String?,
        roomId: String,
    ) {
        // If the window is hidden this does nothing; the next show sets title and cover from its
        // own arguments.
        if (!FloatWindowManager.getInstance().isWindowShowing()) return
        val status =
            MusicStatus().apply {
                setCover(coverUrl)
                setTitle(roomName?.takeIf { it.isNotBlank() } ?: roomId)
                setPlayerStatus(2)
            }
        FloatWindowManager.getInstance().updateWindowStatus(status)
    }

    fun updateAndPersist(
        context: Context,
        roomId: String,
        roomName: String?,
        coverUrl: String?,
    ) {
        ConstantsGlobal.currentVoiceRoomId = roomId
        ConstantsGlobal.voiceRoomName = roomName ?: ""
        ConstantsGlobal.voiceRoomCoverUrl = coverUrl ?: ""
        val appContext = context.applicationContext
        // In SharedPreferences, putString with a null name or cover removes that key, so load then
        // returns null for it.
        persist(appContext, roomId, roomName, coverUrl)
        pushMusicStatusIfShowing(roomName, coverUrl, roomId)
    }

    private fun persist(
        context: Context,
        roomId: String,
        roomName: String?,
        coverUrl: String?,
    ) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_ROOM_ID, roomId)
            .putString(KEY_ROOM_NAME, roomName)
            .putString(KEY_COVER_URL, coverUrl)
            .apply()
    }

    internal fun load(context: Context): Persisted? {
        val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        // A missing key becomes "" and yields null.
        val roomId = sp.getString(KEY_ROOM_ID, "") ?: ""
        if (roomId.isBlank()) return null
        // Only the string key is read; the legacy key is never parsed. For example, " 123 " gives
        // 123, while "abc" or a missing value gives 0.
        val gameMgFromNew = sp.getString(KEY_GAME_MG_ID_STR, null)?.trim().orEmpty()
        val gameId = if (gameMgFromNew.isNotEmpty()) {
            gameMgFromNew.toLongOrNull() ?: 0L
        } else {
            0L
        }
        return Persisted(
            roomId = roomId,
            roomName = sp.getString(KEY_ROOM_NAME, null),
            coverUrl = sp.getString(KEY_COVER_URL, null),
            isGameRoom = sp.getBoolean(KEY_IS_GAME_ROOM, false),
            gameId = gameId,
            gameType = sp.getInt(KEY_GAME_TYPE, 0),
        )
    }

    private fun canDrawOverlays(context: Context): Boolean = Settings.canDrawOverlays(context)

    private fun requestOverlayPermission(context: Context) {
        // Any exception from starting the settings screen is swallowed; the caller still shows its
        // toast and returns.
        try {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            // NEW_TASK is needed because the application context is used to start the activity,
            // not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.data = Uri.parse("package:${context.packageName}")
            context.startActivity(intent)
        } catch (_: Exception) {
        }
    }
}
