/*
 * Order details attached to a chat message; every field has a default, so an instance builds from
 * any subset, and only status and update can change afterwards.
 */
package com.obterex.teamup.module.imcore.bean

import com.obterex.teamup.network.base.BaseBean

data class OrderMessageData(
    val currencyKind: String? = null,
    val buyerUserUuid: String? = null,
    val gameImgUrl: String? = null,
    val gameName: String? = null,
    val imDisplayKind: String? = null,
    val moneyTotal: String? = null,
    val orderNo: String? = null,
    val salesUnit: String? = null,
    val sellerUserUuid: String? = null,
    var status: String? = null,
    val timeTotal: String? = null,
    val toNormalMessage: String? = null,
    val toPlayerMessage: String? = null,
    var update: Boolean = false,
    val giftNum: Int = 0,
) : BaseBean {
    /**
     * True only for an exact, case-sensitive match on "RMB"; a null or differently cased
     * currencyKind gives false.
     */
    fun isCnOrder(): Boolean {
        return currencyKind == "RMB"
    }
}
