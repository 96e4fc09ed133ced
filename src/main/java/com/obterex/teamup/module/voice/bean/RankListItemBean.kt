/*
 * One ranking entry with user identity, profile, score, level, frame, room uid and ranking type.
 * Every field is nullable and starts null.
 */
package com.obterex.teamup.module.voice.bean

class RankListItemBean {
    //uid
    var userUuid: Long? = null

    //用户昵称
    var userNickname: String? = null

    //用户头像
    var avatarUrl: String? = null

    //排行分数
    var rankingScore: Long? = null

    //用户等级
    var userLevel :Int? = null


    var avatarFrame:String? = null

    //房间uid
    var roomUid:Long? = null

    var rankingType:Int? = null

    var sex:String? = null
}
