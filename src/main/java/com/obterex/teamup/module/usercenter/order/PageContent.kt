/*
 * Carries one order's amounts, timestamps, status, items and buyer and player profile fields as a
 * BaseBean, with a display currency symbol.
 */
package com.obterex.teamup.module.usercenter.order

import com.obterex.teamup.network.base.BaseBean

/**
 * Generated equals, hashCode and copy cover only these constructor fields.
 */
data class PageContent(
    val cancelTime: Int,
    val commentRating: Int,
    val createTime: String,
    val currentAmount: Double,
    val discountedAmount: Double,
    val finishTime: Int,
    val orderItemVoList: List<OrderItemVo>,
    val orderNo: String,
    val originalAmount: Double,
    val paymentTime: String,
    val paymentToken: String,
    val playerUserAvatar: String,
    val playerUserNickname: String,
    val nickname: String,
    val playerUserUuid: String,
    val remark: String,
    val status: String,
    val updateTime: String,
    val userAvatarUrl: String,
    val userNickname: String,
    val userUuid: String,
) : BaseBean
{
    // Computed on every read, so it stays out of equals and copy, and it returns the same symbol
    // for every order.
    val currencyKind: String
        get() =
            "$"
}
