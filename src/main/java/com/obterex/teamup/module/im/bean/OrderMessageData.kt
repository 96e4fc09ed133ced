/*
 * Holds the fields of an order card carried in an IM message. All fields are nullable strings
 * except giftNum and update. Only status and update are mutable, and as data-class properties they
 * count in equals and hashCode.
 */
package com.obterex.teamup.module.im.bean

import com.obterex.teamup.network.base.BaseBean

data class OrderMessageData(

    val currencyKind: String?,
    val buyerUserUuid: String?,
    val gameImgUrl: String?,
    val gameName: String?,
    val imDisplayKind: String?,
    val moneyTotal: String?,
    val orderNo: String?,
    val salesUnit: String?,
    val sellerUserUuid: String?,
    var status: String?,
    val timeTotal: String?,
    val toNormalMessage: String?,
    val toPlayerMessage: String?,
    var update: Boolean = false,
    val giftNum: Int,
) : BaseBean {

    /**
     * Putting the literal first means a null currencyKind yields false; the match is
     * case-sensitive.
     */
    fun isCnOrder() = "RMB" == currencyKind
}
