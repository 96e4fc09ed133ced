/*
 * Response type that adds a single non-null FollowInfoBean to BaseStatusBean.
 */
package com.obterex.teamup.module.voice.bean

import com.obterex.teamup.network.base.BaseStatusBean

class FollowResBean(
    val data: FollowInfoBean
): BaseStatusBean()
