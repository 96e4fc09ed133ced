package com.obterex.teamup.module.voice

/** The caller's handle passed along with a room chat request (as on the Flutter side, where it is the channel call). */
typealias RoomCall = Any?
