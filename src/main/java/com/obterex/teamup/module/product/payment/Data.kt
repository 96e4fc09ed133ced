/*
 * Holds one order as an immutable data class implementing BaseBean, with amounts, payment state,
 * both users' details and optional line items; nullable fields may be absent.
 */
package com.obterex.teamup.module.product.payment

import com.obterex.teamup.network.base.BaseBean

data class Data(
    val cancelReason: String,
    val cancelTime: Int?,
    val commentRating: Int?,
    val createTime: Long,
    val currentAmount: Double,
    val discountedAmount: Double,
    val finishTime: Long?,
    val orderItemVoList: List<OrderItemVo>?,
    val orderNo: Long,
    val originalAmount: Double,
    val paymentCheckCode: String,
    val paymentMethod: String,
    val paymentStatus: String,
    val paymentTime: String?,
    val playerUserAvatar: String?,
    val playerUserNickname: String,
    val playerUserUuid: String,
    val remark: String,
    val status: String,
    val updateTime: Long?,
    val userAvatarUrl: String?,
    val userKind: String,
    val userNickname: String,
    val userUuid: String
) : BaseBean{
    /**
     * Computed on each read, so every order reports the dollar sign whatever its other fields
     * hold.
     */
    val currencyKind: String
        get() = "$"
}
