/*
 * Holds one user's profile card, with avatar, nickname, level, sex, uuid, ranking text and two
 * warning flags.
 */
package com.obterex.teamup.module.voice.bean

/**
 * All thirteen fields are declared non-null, so each one must be supplied.
 */
data class UserInfoBean(
    val avatarUrl: String,//头像
    val nickname: String,//昵称
    val myScore: String,
    val status: String,// 状态
    val userKind: String,
    val userLevel: Int,//用户等级
    val warningShow: Boolean,
    val sex: String,
    val uuid: String,
    val giftRankOrderOther: String,//对方榜单情况
    val giftRankOrderMy: String,//我的榜单情况
    val description: String,// 说明
    val warningWindow: Boolean
)
