package com.obterex.teamup.module.anonymouscall.bean

/**
 * 礼物和文字数据类
 */
data class MsgRecord(
    val createTime: String?,
    val orderNo: String,
    val userUuid: String,
    val playerUserUuid: String,
    val giftId: Int,
    val giftName: String,
    val giftImageUrl: String,
    val giftAnimationUrl: String,
    val giftCount: Int,
    val content: String?,
    val type: Int
)
