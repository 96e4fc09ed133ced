/*
 * Response type that adds one non-null GameConfigItemBean to BaseStatusBean.
 */
package com.obterex.teamup.module.voice.bean

import com.obterex.teamup.network.base.BaseStatusBean

class GameConfigBean(
    val data: GameConfigItemBean
) : BaseStatusBean()
