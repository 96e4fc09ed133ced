/*
 * Match configuration: an animation URL, a start and end time, and an open flag, all of them
 * nullable.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseBean

data class MatchConfig(
    //匹配到的技能弹窗动画
    val animationUrl: String?,
    val endTime: Long?,
    val startTime: Long?,
    val open:Boolean?
) : BaseBean
