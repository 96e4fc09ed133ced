/*
 * Status response holding a mutable, non-null list of player groups as data.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class PlayerListBean(
            val data: MutableList<PlayerList>
            ):BaseStatusBean()
