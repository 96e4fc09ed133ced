/*
 * Wraps a list of game items as one MultipleItem entry tagged 5000 and FULL.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.extention.recyclerview.MultipleItem

class HomeGameListBean(
  val dataList: List<HomeGameItem>
) : MultipleItem(5000, "FULL")
