/*
 * One visit record: the visitor's avatar, nickname and uuid, the visited user's uuid, the visit
 * time as a string, and the visit count.
 */
package com.obterex.teamup.module.recentvisit

import com.obterex.teamup.network.base.BaseBean

data class RecentVisit(
    val avatarUrl: String,
    val masterUuid: String,
    val nickname: String,
    val updateTime: String,
    val visitCount: Int,
    val visitorUuid: String
) : BaseBean
