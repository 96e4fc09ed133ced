/*
 * Holds one quick-order match request as returned by the network layer. Its one method builds a
 * single-line summary of the game, the optional mode, the budget and the count for display. Two
 * inner classes describe grab entries and their fuller detail. Because they are inner classes,
 * they can only be created through an existing QuickOrderDetail.
 */
package com.obterex.teamup.module.quickorder.bean

import com.obterex.teamup.R
import com.obterex.teamup.network.base.BaseBean
import com.obterex.teamup.utils.PriceUtil
import com.obterex.teamup.utils.RR

data class QuickOrderDetail(
    val budgetAmountRight: Int,
    val cancelUserKind: String,
    val count: Int,
    val createTime: String,
    val currencyKind: String,
    val gameId: Int,
    val gameModelId: Int,
    val gameModelName: String?,
    val gameName: String,
    val gameQuickMatchLevels: String,
    val matchStatus: String,
    val matchedPlayerNickname: String,
    val matchedPlayerUrl: String,
    val matchedPlayerUuid: String,
    val remark: String,
    val salesUnit: String,
    val sex: String,
    val updateTime: String,
    val userAvatarUrl: String,
    val userNickname: String,
    val userUuid: String,
    val uuid: String
) : BaseBean {


    /**
     * player被推送时候的需要展示文本
     */
    fun getPlayerPushTip(): String {

        // Copies the nullable mode name into a local var so it can be suffixed or blanked without
        // touching the property.
        var gameModelNameStr = gameModelName

        // A null or empty mode name becomes an empty string, so the summary never shows "null" or
        // a doubled separator.
        if (!gameModelNameStr.isNullOrEmpty()) {
            gameModelNameStr += "，"
        }else{
            gameModelNameStr = ""
        }

        // Budgets of 999999 or more show the localized unlimited label. Smaller ones become a
        // dollar price per unit, such as 50 giving "$50/" plus the unit text from PriceUtil.
        val priceStr = if (budgetAmountRight >= 999999) {
            RR.getString(R.string.price_unlimited)
        }else{
            "$"+budgetAmountRight.toString()+"/"+PriceUtil.getPriceUnit(salesUnit)

        }

        // With game "X", mode "Ranked", budget 50 and count 3, the result is
        // "X，Ranked，$50/<unit>*3". Without a mode, it is "X，$50/<unit>*3".
        return gameName+"，"+gameModelNameStr+priceStr+"*"+count
    }

    inner class GrabItemVo(
        val avatarUrl: String,
        val skillId: Int,
        val userUuid: String,
        val userVoiceUrl: String
    ) : BaseBean

    inner class GrabItemDetailVo(
        val ackFlag: Int,
        val avatarImageUrl: String,
        val avatarUrl: String,
        val countComment: Int,
        val countPlayHour: Int,
        val countTransactions: Int,
        val currencyKind: String,
        val description: String,
        val discount: Int,
        val gameId: Int,
        val gameImageUrl: String,
        val gameLevel: String,
        val gameLevelString: String,
        val gameName: String,
        val id: Int,
        val nickname: String,
        val price: Float,
        val price40Flag: Int,
        val receivedMoney: Float,
        val recheckFlag: Int,
        val recheckTime: String,
        val redBagFreeFlag: Int,
        val salesPrice: Float,
        val salesUnit: String,
        val screenshotImageUrl: String,
        val settingStatus: String,
        val sex: String,
        val skillId: Int,
        val starRating: Float,
        val status: String,
        val userOnlineStatus: String,
        val userUuid: String,
        val userVoiceUrl: String,
        val username: String,
        val uuid: String,
        val voiceSecond: Int,
        val voiceTimeLength: Int,
        val voiceUrl: String
    ) : BaseBean
}
