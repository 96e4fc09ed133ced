/*
 * One page of results, plus the totalRemain count that FollowFansViewModel checks for more data.
 */
package com.obterex.teamup.module.usercenter.followfans.bean

import com.obterex.teamup.network.base.BaseBean

data class FollowListData(val pageContent: List<FollowListItem>?, val totalRemain: Int?) : BaseBean
