/*
 * Holds one skill listing: seller profile, game details, prices, discounts and an optional list of
 * price modes. The free property joins the listing's red-bag flag with the current user's info,
 * and getTargetPriceMode picks a price mode by id; selectPriceModeId can be changed and starts at
 * 0.
 */
package com.obterex.teamup.module.im.bean

import com.obterex.teamup.module.home.bean.GiveAway
import com.obterex.teamup.network.base.BaseBean
import com.obterex.teamup.utils.getUserInfo
data class SkillBean(
    val ackFlag: Int,
    val avatarImageUrl: String,
    val countComment: Int,
    val countPlayHour: Int,
    val countTransactions: Int,
    val currencyKind: String,
    val description: Any,
    val discount: Double,
    val gameId: Int,
    val gameImageUrl: String,
    val gameLevel: Any,
    val gameLevelString: Any,
    val gameName: String,
    val id: Int,
    val nickname: String,
    val offlineTime: Long,
    val price: Double,
    val price40Flag: Int,
    val receivedMoney: Double,
    val recheckFlag: Int,
    val recheckTime: Any,
    val redBagFreeFlag: Int,
    val salesPrice: Double,
    val salesUnit: String,
    val screenshotImageUrl: Any,
    val settingStatus: String,
    val sex: String,
    val starRating: Double,
    val status: String,
    val userOnlineStatus: String,
    val userUuid: String,
    val username: String,
    val voiceSecond: Any,
    val voiceUrl: Any,
    val giveAwayList: List<GiveAway>?,
    val selfSpreadFlag: Int,
    val selfSpreadDiscount: Double,
    val selfSpreadPrice: Double,
    val firstOrderDiscount: Double,
    var firstOrderPrivilege: Boolean,
    val skillPriceList: List<SkillPriceMode>?,
    var selectPriceModeId: Int = 0
) : BaseBean {

    /**
     * Worked out again on each read, so it follows whatever getUserInfo returns at that moment.
     */
    val free: Boolean
        get() {
            return if (redBagFreeFlag == 1) {
                // Null user info or a null hasRedBag gives false, since only an exact true passes.
                getUserInfo()?.hasRedBag == true
            } else false
        }

    fun getTargetPriceMode(priceModeId: Int): SkillPriceMode? {
        // Gives the first matching entry, so the earliest of any duplicate ids wins; null when the
        // list is null or has no match.
        return skillPriceList?.find { it.id == priceModeId }
    }
}
