/*
 * One page of PlayerComment entries with the total average rating and totalRemain, both Double.
 */
package com.obterex.teamup.module.usercenter.userinfo.bean

import com.obterex.teamup.network.base.BaseBean

data class PlayerCommentBean(
    val pageContent: List<PlayerComment>,
    val totalAverageRating: Double,
    val totalRemain: Double
) : BaseBean
