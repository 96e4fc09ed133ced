/*
 * Carries one recommended user's avatar, nickname, optional tag text, type code and jump target
 * ID.
 */
package com.obterex.teamup.module.home.recommendation.bean

import com.obterex.teamup.network.base.BaseBean

data class RecommendationUser(
    val avatarUrl: String,
    val nickname: String,
    val newbieKingTagText: String? = null,
    val userType: Int,
    // 跳转的对象ID
    val targetUid: String
) : BaseBean
