/*
 * Holds one page of players and the totalRemain count returned with it.
 */
package com.obterex.teamup.module.product.list.bean

import com.obterex.teamup.module.home.bean.Player
import com.obterex.teamup.network.base.BaseBean

data class Data(
    val pageContent: List<Player>,
    val totalRemain: Int
) : BaseBean
