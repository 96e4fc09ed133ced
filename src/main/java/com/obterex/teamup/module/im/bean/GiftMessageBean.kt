package com.obterex.teamup.module.im.bean

import com.obterex.teamup.network.base.BaseBean

/**
 * 赠送礼物
 */

data class GiftMessageBean(
    val createTime: Long,
    val currencyKind: String,
    val giftCount: Int,
    val giftId: String,
    val giftImageUrl: String,
    val giftAnimationUrl: String,
    val giftAnimationUrl2: String,
    val giftName: String,
    val giftPayAmount: Double,
    val orderNo: String,
    val playerAvatarUrl: String,
    val playerNickname: String,
    val playerUserUuid: String,
    val totalAmount: Double,
    val userAvatarUrl: String,
    val userNickname: String,
    val userUuid: String
) : BaseBean
