/*
 * Holds one order's details as a BaseBean data class, with amounts as Double, times as Long,
 * nested item and record lists, and several fields typed Any.
 */
package com.obterex.teamup.module.imcore.bean

import com.obterex.teamup.network.base.BaseBean

/**
 * As a data class, equals, hashCode and copy cover all constructor fields, including both lists.
 * The Any fields hold values of any type, so readers must check their type before use.
 */
data class OrderDetailData(
    val buyerCommentStatus: String,
    val cancelReason: Any,
    val cancelTime: Any,
    val commentRating: Any,
    val createTime: Long,
    val currencyKind: String,
    val currentAmount: Double,
    val discountedAmount: Double,
    val finishTime: Any,
    val orderCommentVo: Any,
    val orderItemVoList: List<OrderItemVo>,
    val orderNo: String,
    val orderRecordList: List<OrderRecord>,
    val originalAmount: Double,
    val paymentCheckCode: Any,
    val paymentMethod: String,
    val paymentStatus: String,
    val paymentTime: Long,
    val playerCommentStatus: String,
    val playerCommentVo: Any,
    val playerUserAvatar: String,
    val playerUserNickname: String,
    val playerUserUuid: String,
    val rejectReason: Any,
    val remark: Any,
    val status: String,
    val updateTime: Long,
    val userAvatarUrl: String,
    val userKind: String,
    val userNickname: String,
    val userUuid: String
): BaseBean
