/*
 * One player comment with its author, text, rated game and skill, star rating, and Long creation
 * and update times.
 */
package com.obterex.teamup.module.usercenter.userinfo.bean

import com.obterex.teamup.network.base.BaseBean

data class PlayerComment(
    val commentatorAvatarUrl: String,
    val commentatorName: String,
    val commentatorUuid: String,
    val content: String,
    val createTime: Long,
    val gameName: String,
    val id: String,
    val playerSkillId: String,
    val starRating: Double,
    val updateTime: Long
): BaseBean
