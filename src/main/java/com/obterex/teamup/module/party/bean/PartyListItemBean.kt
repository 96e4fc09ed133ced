/*
 * Describes one party room in a list, with every field nullable and defaulting to null so that
 * missing values stay null.
 */
package com.obterex.teamup.module.party.bean

class PartyListItemBean {
    var createBy: String? = null
    var roomUid: String? = null
    var gameType: Int? = null
    var open: Boolean? = null
    var userNum: Int? = null
    var backImgUrl: String? = null
    var hotVal: Long? = null
    var seats: Int? = null
    /**
     * These elements use a Long roomUid while this class keeps roomUid as a String, so comparing
     * the two needs a conversion.
     */
    var onlineUsers: List<OnlineUserItemBean>? = null
    var desc: String? = null
    var coverImgUrl: String? = null
    var recommend: Int? = null
    var name: String? = null
    var label: String? = null
    var password: String? = null
    var roomTheme: Int? = null
    var roomType: Int? = null
}
