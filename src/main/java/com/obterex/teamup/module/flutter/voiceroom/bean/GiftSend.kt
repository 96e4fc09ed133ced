/*
 * Immutable record of one gift send in a voice room, grouping the gift, giver, receiver, blind-box
 * and amount fields behind the BaseBean type.
 */
package com.obterex.teamup.module.flutter.voiceroom.bean

import com.obterex.teamup.network.base.BaseBean

/**
 * Every property is non-null with no default, so each must be supplied when building it;
 * value-based equals, hashCode and copy come from the data class.
 */
data class GiftSend(
    val giftCount: Int,
    val giftId: Int,
    val factor: Int,
    val giftImageUrl: String,
    val giftName: String,
    val playerNickname: String,
    val playerAvatarUrl: String,
    val giftAnimationUrl: String,
    val userNickname: String,
    val userAvatarUrl: String,
    val other: String,
    val playerUserUuid: String,
    val userUuid: String,
    /**
     * 盲盒类型，列表对应的盲盒定义
     */
    val boxType: String,
    val sendPlayerUserUuids: List<String>,
    val boxGiftLst: List<BoxGiftLst>,

    /**
     * 送礼人在这次行为中花的钱
     */
    val giftPayAmount: Int,
    /**
     * 用户这次送礼花的钱
     */
    val totalAmount: Int,
    val consumerLevel: Int
) : BaseBean
