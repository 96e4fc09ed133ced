package com.obterex.teamup.module.im.voice.observer

import com.obterex.teamup.module.flutter.voiceroom.floatwindow.VoiceRoomFloatWindowManager

/**
 * Whether the user is in a voice room: the room keeps its float window while the user is in it
 * (on the room page or elsewhere in the app).
 */
class RoomManager private constructor() {

    fun isInRoom(): Boolean = VoiceRoomFloatWindowManager.isShowing()

    companion object {
        private val INSTANCE = RoomManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
