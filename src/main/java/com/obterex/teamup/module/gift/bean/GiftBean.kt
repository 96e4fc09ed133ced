/*
 * Holds one gift's catalogue data and price; selected, ownCount, recommend, canBuy and giftType
 * can change after construction, while the other fields stay fixed.
 */
package com.obterex.teamup.module.gift.bean

import com.obterex.teamup.network.base.BaseBean

class GiftBean(
    val id: String,
    val imageUrl: String,
    val animationUrl: String,
    val name: String,
    val paymentAmount: Int,
    val count: Int,
    val currencyKind: String?,
    var selected: Boolean = false,
    var ownCount: Int = 0,
    var recommend: String = "",
    var canBuy: Int?,
    var giftType: String?
) : BaseBean
