/*
 * Immutable gift notice with gift, room, player and user names and images.
 */
package com.obterex.teamup.module.imcore.bean

/**
 * Every field is a non-null String except the two Boolean flags.
 */
data class NotifyGiftBean(
    val giftImage: String,
    val giftName: String,
    val isSelf: Boolean,
    val isSendGift: Boolean,
    val playerAvatarUrl: String,
    val playerNickname: String,
    val roomName: String,
    val roomUid: String,
    val userAvatarUrl: String,
    val userNickname: String
)
