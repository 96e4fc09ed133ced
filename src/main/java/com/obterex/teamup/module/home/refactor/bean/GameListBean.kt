/*
 * Wraps a status response whose data field holds the list of home game items.
 */
package com.obterex.teamup.module.home.refactor.bean

import com.obterex.teamup.module.home.bean.HomeGameItem
import com.obterex.teamup.network.base.BaseStatusBean

data class GameListBean(val data: List<HomeGameItem>) : BaseStatusBean()
