package com.obterex.teamup.module.im.chat

/** The voice-room state under the name the chat screen uses. */
typealias VoiceRoomManager = com.obterex.teamup.module.im.voice.observer.RoomManager
