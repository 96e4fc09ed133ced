/*
 * Response type that adds a non-null GameData page to BaseStatusBean.
 */
package com.obterex.teamup.module.voice.bean

import com.obterex.teamup.network.base.BaseStatusBean

class GameListBean(
    val data: GameData
) : BaseStatusBean()
