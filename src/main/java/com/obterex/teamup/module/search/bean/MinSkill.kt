/*
 * Holds one record of plain values as an immutable data class implementing BaseBean, and adds two
 * derived members: a star rating clamped to 0..5 and a constant currency symbol.
 */
package com.obterex.teamup.module.search.bean

import com.obterex.teamup.network.base.BaseBean

/**
 * offlineTime is the only nullable field, so every other value must be supplied when an instance
 * is built.
 */
data class MinSkill(
    val ackFlag: Int,
    val avatarImageUrl: String,
    val countComment: Int,
    val countPlayHour: Int,
    val countTransactions: Int,
    val description: String,
    val discount: Double,
    val gameId: Int,
    val gameImageUrl: String,
    val gameLevel: String,
    val gameLevelString: String,
    val gameName: String,
    val id: Int,
    val nickname: String,
    val price: Double,
    val price40Flag: Int,
    val receivedMoney: Double,
    val recheckFlag: Int,
    val recheckTime: String,
    val salesPrice: Double,
    val salesUnit: String,
    val screenshotImageUrl: String,
    val settingStatus: String,
    val sex: String,
    val starRating: Double,
    val status: String,
    val userOnlineStatus: String,
    val offlineTime: Long?,
    val userUuid: String,
    val username: String,
    val voiceSecond: Int,
    val voiceUrl: String
) : BaseBean {
    // Star rating clamped to the range 0..5
    val realStarRating: Double
        get() = if (starRating > 5.00) {
            // A rating such as 7.2 yields 5.00 here; the clamp is recomputed on each read and
            // never changes starRating.
            5.00
        } else if (starRating < 0) {
            // Negative ratings, such as -1.0, become 0.00.
            0.00;
        } else {
            // Both bounds are inclusive, so 0.0, 3.5 and 5.0 pass through unchanged.
            starRating
        }

    /**
     * The symbol does not depend on price, salesPrice or salesUnit.
     */
    fun getCurrencyKind(): String = "$"
}
