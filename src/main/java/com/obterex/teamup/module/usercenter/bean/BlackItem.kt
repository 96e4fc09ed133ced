/*
 * One block list row with two user uuids, a nickname, an avatar url and two time strings.
 */
package com.obterex.teamup.module.usercenter.bean

import com.obterex.teamup.network.base.BaseBean

data class BlackItem(
    val avatarUrl: String,
    val blackUuid: String,
    val masterUuid: String,
    val nickname: String,
    val orderTime: String,
    val updateTime: String
) : BaseBean
