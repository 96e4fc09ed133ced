/*
 * Immutable order record holding the order number, status, payment method and status, original,
 * discounted and current amounts with a currency kind, timestamps, and the user and player
 * identities with their comment states, typed as a BaseBean.
 */
package com.obterex.teamup.module.im.bean

import com.obterex.teamup.network.base.BaseBean

/**
 * As a data class, equals, hashCode, copy and toString cover every constructor property, so two
 * instances are equal only when all thirty-one fields match.
 */
data class Data(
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
        val orderItemVoList: List<Any>,
        val orderNo: String,
        val orderRecordList: List<Any>,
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
) : BaseBean
