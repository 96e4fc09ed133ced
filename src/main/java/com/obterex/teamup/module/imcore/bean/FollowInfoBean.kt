/*
 * Response wrapper that carries one non-null FollowInfo in data alongside BaseStatusBean's status
 * fields.
 */
package com.obterex.teamup.module.imcore.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class FollowInfoBean(
    val data: FollowInfo
) : BaseStatusBean()
