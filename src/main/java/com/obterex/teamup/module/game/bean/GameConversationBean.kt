/*
 * Describes one conversation entry: the other user, their last message, its time and online flag,
 * plus a mutable selection flag.
 */
package com.obterex.teamup.module.game.bean

import com.obterex.teamup.network.base.BaseBean

class GameConversationBean(
        val userId: String,
        val avatar: String?,
        val userName: String?,
        val lastMsg: String,
        val lastMsgTime: Long,
        val onlineStatus: Boolean
) : BaseBean {
    var select: Boolean = false
}
