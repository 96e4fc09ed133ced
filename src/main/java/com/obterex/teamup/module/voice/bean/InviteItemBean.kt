/*
 * Describes a room for an invite: its uid, online count and members.
 */
package com.obterex.teamup.module.voice.bean

class InviteItemBean {
    // 房间id
    var roomUid: String? = null

    // 在线用户数
    var onlineUsers: Int? = 0

    // 房间用户列表
    var voiceRoomMembers: List<SearchListItemBean>? = null
}
