/*
 * Holds one anonymous call's room, timing, participants, message records and game state; users and
 * gameRoomDto may be null.
 */
package com.obterex.teamup.module.anonymouscall.bean

data class AnonymousCallDetailBean(
    val roomUid: String,
    val expireTime: Long,
    val startTime: Long,
    val open: Boolean,
    val users: List<UserData>?,
    val msgRecords: List<MsgRecord>,
    val gameStatus: Int,
    val gameRoomDto: Any?,
    val gameType: String
)
