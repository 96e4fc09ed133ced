/*
 * Response wrapper whose nullable data holds one page of follow list results.
 */
package com.obterex.teamup.module.usercenter.followfans.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class FollowListEntity(val data: FollowListData?) : BaseStatusBean()
