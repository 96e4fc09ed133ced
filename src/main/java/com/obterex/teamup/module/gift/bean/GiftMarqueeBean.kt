/*
 * Describes one gift event that links a player, a user and the gift sent with its count.
 */
package com.obterex.teamup.module.gift.bean

import com.obterex.teamup.library.utils.ImageUtil
import com.obterex.teamup.network.base.BaseBean

data class GiftMarqueeBean(
    val playerAvatarUrl: String,
    val playerNickname: String,
    val playerUserUuid: String,
    val userAvatarUrl: String,
    val userNickname: String,
    val userUuid: String,
    val giftId: Int,
    val giftName: String,
    val giftCount: Int,
    val giftImageUrl: String
): BaseBean {
    /**
     * Passes playerAvatarUrl and size, 100 by default, to ImageUtil.getAvatarUrl; userAvatarUrl
     * has no matching helper.
     */
    fun getPlayerAvatar(size: Int = 100) = ImageUtil.getAvatarUrl(playerAvatarUrl, size)
}
