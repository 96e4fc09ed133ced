/*
 * Merges the game and player list responses into one HomeDataBean; unless both responses report
 * success, the result has both lists null.
 */
package com.obterex.teamup.module.home.presenter

import com.obterex.teamup.module.home.bean.GameListBean
import com.obterex.teamup.module.home.bean.HomeDataBean
import com.obterex.teamup.module.home.bean.PlayerListBean
import io.reactivex.functions.BiFunction
import java.util.Locale

class HomeDataCombiner private constructor() : BiFunction<GameListBean, PlayerListBean, Any> {

  override fun apply(g: GameListBean, p: PlayerListBean): HomeDataBean {
    return if (g.success && p.success) {
      // Keeps games whose category matches Game in any letter case, so GAME or game both pass; a
      // null category is dropped.
      val gameList = g.data.filter { item ->
        item.gameCategory?.uppercase(Locale.getDefault()) == "Game".uppercase(Locale.getDefault())
      }
      val playerList = p.data
      HomeDataBean(
          gameList,
          playerList
      )
    } else {
      HomeDataBean()
    }
  }

  companion object {

    val instance: HomeDataCombiner = HomeDataCombiner()
  }
}
