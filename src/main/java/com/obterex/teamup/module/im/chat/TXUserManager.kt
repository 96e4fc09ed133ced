package com.obterex.teamup.module.im.chat

import com.obterex.teamup.module.flutter.voiceroom.VoiceRoomChatWrapper
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserListCallback

/** Looks up users' room profiles (with their decoration extras) through the voice-room service. */
class TXUserManager private constructor() {
    private val wrapper = VoiceRoomChatWrapper()

    fun getUserInfo(userIds: List<String?>, callback: TXUserListCallback) {
        wrapper.getUserInfo(userIds.filterNotNull(), callback)
    }

    companion object {
        private val INSTANCE = TXUserManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
