/*
 * Holds one ranked user's profile and score, with short display text.
 */
package com.obterex.teamup.module.gift.bean

import com.obterex.teamup.network.base.BaseBean

data class GiftRankBean(
    val avatarUrl: String,
    val nickname: String,
    val score: Int,
    val userUuid: String
) : BaseBean {
    /**
     * Integer division truncates, so 2500 gives "2k", while exactly 1000 stays "1000".
     */
    val friendlyScore: String
        get() = if (score > 1000) {
            "${score / 1000}k"
        } else {
            score.toString()
        }
}
