/*
 * One user entry in a follower or following page; every field is nullable and defaults to null.
 */
package com.obterex.teamup.module.usercenter.followfans.bean

import com.obterex.teamup.network.base.BaseBean

data class FollowListItem(
        val uuid: String? = null,
        val nickname: String? = null,
        val avatarUrl: String? = null,
        val followStatus: String? = null,
        val follower: Int? = null,
        val following: Int? = null,
        val reddot: String? = null
) : BaseBean
