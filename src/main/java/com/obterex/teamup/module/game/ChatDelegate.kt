package com.obterex.teamup.module.game

import com.obterex.teamup.module.flutter.voiceroom.chat.impl.room.ITXRoomServiceDelegate

/** The older native room's name for the voice-room IM service's events. */
typealias ChatDelegate = ITXRoomServiceDelegate
