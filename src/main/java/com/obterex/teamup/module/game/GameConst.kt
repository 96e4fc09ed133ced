/*
 * Holds the game module's constants: the status codes a game room can report, and the method and
 * action names sent to the game page through its native-call bridge. getRoomStatusToast turns a
 * status code into a localized message.
 */
package com.obterex.teamup.module.game

import com.obterex.teamup.R
import com.obterex.teamup.utils.RR

object GameConst {

    object RoomStatusCode {
        /** 房间不存在*/
        const val ROOM_NOT_EXITS = 100

        /** 房间满了*/
        const val ROOM_FULL = 101

        /** 游戏不存在*/
        const val GAME_NOT_EXITS = 300
    }

    object NativeCall {
        const val NATIVE_CALL_METHOD = "_nativeCall"

        /** 分享回调 */
        const val SHARE_CALLBACK = "shareCallBack"

        /** 获取最近会话列表回调 */
        const val RECENT_CONVERSATION_LIST = "getRecentChatListCallback"

        /** 退出游戏 */
        const val EXIT_GAME = "gameExitRoom"
    }


    /**
     * Looks up the localized message for a status code. Any code other than 100, 101 or 300 yields
     * null, so the caller gets no message for unknown codes.
     */
    fun getRoomStatusToast(code: Int): String? {
        return when (code) {
            RoomStatusCode.ROOM_NOT_EXITS -> RR.getString(R.string.game_room_not_exits)
            RoomStatusCode.ROOM_FULL -> RR.getString(R.string.game_room_is_full)
            RoomStatusCode.GAME_NOT_EXITS -> RR.getString(R.string.game_not_exits)
            else -> null
        }
    }

}
