/*
 * Holds one room manager's profile, with every field nullable and mutable so it can stay unset,
 * and toString prints unset fields as "null".
 */
package com.obterex.teamup.module.voice.bean

class RoomManagerBean {
    var uuid: String? = null
    var nickname: String? = null
    var avatarUrl: String? = null
    var sex: String? = null
    var spendAmount: Int? = null
    var userLevel: Int? = null

    override fun toString(): String {
        return "RoomManagerBean(uuid=$uuid, nickname=$nickname, avatarUrl=$avatarUrl, sex=$sex, spendAmount=$spendAmount, userLevel=$userLevel)"
    }
}
