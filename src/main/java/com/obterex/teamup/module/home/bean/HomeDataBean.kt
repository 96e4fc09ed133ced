/*
 * Combined home result; both lists default to null, which HomePresenter reads as nothing loaded.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseBean

class HomeDataBean(
  val gameList: List<HomeGameItem>? = null,
  val playerList: List<PlayerList>? = null
) : BaseBean
