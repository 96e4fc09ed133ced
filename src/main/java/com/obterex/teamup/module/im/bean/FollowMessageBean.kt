package com.obterex.teamup.module.im.bean

import com.obterex.teamup.network.base.BaseBean

/**
 * 其他人关注了你
 */

data class FollowMessageBean(val nickname: String, val content: String) : BaseBean
