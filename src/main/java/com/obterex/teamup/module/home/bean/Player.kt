/*
 * Models one player's listing as a data class that is also a recycler-view list item, passing the
 * fixed values 1000 and "NORMAL" to the MultipleItem constructor. Only screenshotImageUrl,
 * recheckFlag and userOnlineStatus can be reassigned after creation. Fields typed nullable, such
 * as description, offlineTime and the two lists, need null checks before use.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.extention.recyclerview.MultipleItem

/**
 * Generated equals and hashCode cover every constructor property, so changing a var property
 * changes equality.
 */
data class Player(
    val avatarImageUrl: String,
    val countComment: Int,
    val countPlayHour: Int,
    val countTransactions: Int,
    val discount: Double,
    val gameId: Int,
    val gameImageUrl: String,
    val gameLevel: String,
    val gameLevelString: String,
    val gameName: String,
    val id: Int,
    val periodEndtime: String,
    val periodRepeat: Any,
    val periodStarttime: String,
    val price: Double,
    val receivedMoney: Double,
    val salesPrice: Double,
    val salesUnit: String,
    val selfSpreadDiscount: Double,
    val selfSpreadFlag: Int,
    val selfSpreadPrice: Double,
    var screenshotImageUrl: String,
    val settingStatus: String,
    val sex: String,
    val starRating: Double,
    val status: String,
    val userId: Int,
    val userNickname: String,
    val nickname: String,
    val userUuid: String,
    val voiceSecond: Int,
    val voiceUrl: String,
    val description: String?,
    val ackFlag: Int,
    var recheckFlag: Int,
    var userOnlineStatus: String?,
    val offlineTime: Long?,
    val giveAwayList: List<GiveAway>?,
    val labelList: List<label>?,
    val freeMarket: Boolean?,
    val subType: String?
) : MultipleItem((1000),"NORMAL"){

    companion object {
        const val ACK_FLAG_NOT_SHOW = 1

        const val ACK_FLAG_SHOWED = 0
    }

    /**
     * Returns "$" whatever the price fields hold.
     */
    fun getCurrencyKind(): String {
        return "$"
    }

    // Rating clamped into the range 0.0..5.0
    fun getRealStarRating():Double{
        // For example 6.3 gives 5.0, -1.0 gives 0.0, and 4.5 is returned unchanged.
        return when{
            starRating>5.0 -> 5.0
            starRating<0.0 -> 0.0
            else -> starRating
        }
    }
}
