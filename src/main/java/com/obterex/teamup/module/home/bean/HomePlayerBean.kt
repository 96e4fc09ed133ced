/*
 * Wraps one player and a show type string as a MultipleItem tagged 1000 and NORMAL.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.extention.recyclerview.MultipleItem

class HomePlayerBean(
  val player: Player,
  val showType: String
) : MultipleItem(1000, "NORMAL") {

  companion object {
    const val SHOW_TYPE_PLAYER = "Recommend"
    const val SHOW_TYPE_GAME = "Category"
  }
}
