/*
 * Wraps the home game list response together with the status fields it inherits from
 * BaseStatusBean.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class GameListBean(
  val data: List<HomeGameItem>
) : BaseStatusBean()
