package com.obterex.teamup.module.voice.bean

/**
 * Mutable holder for a room's share details, where each property starts null and the numbers are
 * nullable, so an unset value differs from zero.
 */
class RoomShareBean {
    var roomId: String? = null
    var useName: String? = null
    var avatarUrl: String? = null
    var roomType: Int? = null
    var roomName: String? = null
    var coverUrl: String? = null
    var gameType: Int? = null
    var gameId: Long? = null
}
