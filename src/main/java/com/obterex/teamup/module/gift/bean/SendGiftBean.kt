/*
 * Describes one gift order: which gift, how many, the amounts and currency kind, the order number,
 * and the user and player involved.
 */
package com.obterex.teamup.module.gift.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class SendGiftBean(
    val createTime: Long,
    val currencyKind: String,
    val giftCount: Int,
    val giftId: Int,
    val giftPayAmount: Int,
    val giftImageUrl: String,
    val orderNo: String,
    val playerAvatarUrl: String,
    val playerNickname: String,
    val playerUserUuid: String,
    val totalAmount: Int,
    val userAvatarUrl: String,
    val userNickname: String,
    val userUuid: String
): BaseStatusBean()
