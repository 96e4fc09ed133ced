package com.obterex.teamup.module.recentvisit

import com.obterex.teamup.network.base.BaseStatusBean

/**

 *@说明：最近来访Bean
 */
data class RecentVisitBean(val data: List<RecentVisit>) : BaseStatusBean()
