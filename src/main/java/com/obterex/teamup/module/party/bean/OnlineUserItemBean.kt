/*
 * Mutable holder for one online user in a party room, where every field is nullable and starts as
 * null, so absent values stay null until set.
 */
package com.obterex.teamup.module.party.bean

class OnlineUserItemBean {
    var rankingScore: Long? = null
    var spendAmount: Long? = null
    var userUuid: String? = null
    var pfpFrame: String? = null
    var nickname: String? = null
    var roomUid: Long? = null
    var userLevel: Int? = null
    var avatarURL: String? = null
    var time: Long? = null
    var bubble_BOX: String? = null
    var sex: String? = null
    var seatIndex: Int? = null
    var uniqueMic: Boolean? = null
    var mic: Boolean? = null
}
