package com.obterex.teamup.module.voice

import com.obterex.teamup.module.flutter.voiceroom.chat.impl.room.impl.TXRoomService

/** The older native room's name for the voice-room IM service. */
typealias ChatService = TXRoomService
