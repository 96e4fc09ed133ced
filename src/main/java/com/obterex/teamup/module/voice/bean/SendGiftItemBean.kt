/*
 * Immutable record of one gift order, holding "user"-prefixed and "player"-prefixed identity
 * fields, gift details and a BoxGiftLst list, with data-class equals, hashCode and copy.
 */
package com.obterex.teamup.module.voice.bean

import com.obterex.teamup.module.flutter.voiceroom.bean.BoxGiftLst

/**
 * giftCount is a String while giftId and totalAmount are Int, so the count must be parsed before
 * any arithmetic.
 */
data class SendGiftItemBean(
    val orderNo: String,
    val userUuid: String,
    val userNickname: String,
    val userAvatarUrl: String,
    val playerUserUuid: String,
    val playerNickname: String,
    val playerAvatarUrl: String,
    val giftImageUrl: String,
    val giftCount: String,
    val giftAnimationUrl: String,
    val giftName: String,
    val giftId: Int,
    val boxType: String,
    val totalAmount: Int,
    val boxGiftLst: List<BoxGiftLst>
)
