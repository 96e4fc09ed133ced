/*
 * Holds one skill listing's fields and adds two derived reads: a lookup of a price option by its
 * id, and a free flag. The free flag combines the listing's own flag with the globally stored
 * current user, so it can change while the bean stays the same.
 */
package com.obterex.teamup.module.imcore.bean

import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.module.home.bean.GiveAway
import com.obterex.teamup.network.base.BaseBean

/**
 * selectPriceModeId is the only mutable field besides firstOrderPrivilege and defaults to 0 when
 * not supplied.
 */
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
     * Scans skillPriceList in order and returns the first mode whose id equals the argument; e.g.
     * ids [3, 5] with argument 5 yields the second mode. A null list or no match gives null.
     */
    fun getTargetPriceMode(selectPriceMode: Int): SkillPriceMode? {
        var result: SkillPriceMode? = null
        if (skillPriceList != null) {
            for (mode in skillPriceList) {
                if (selectPriceMode == mode.id) {
                    result = mode
                    break
                }
            }
        }
        return result
    }

    val free: Boolean
        get() {
            // Any flag value other than exactly 1 means not free; with 1, a missing user info also
            // yields false.
            return if (redBagFreeFlag == 1) {
                ConstantsGlobal.userInfo?.hasRedBag ?: false
            } else {
                false
            }
        }
}
