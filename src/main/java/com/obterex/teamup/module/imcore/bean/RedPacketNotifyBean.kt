package com.obterex.teamup.module.imcore.bean

/**
 * 红包消息
 */
data class RedPacketNotifyBean(
    val userAvatarUrl:String,
    val userNickname:String,
    val roomName:String,
    val roomUid:String
)
