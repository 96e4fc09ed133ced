/*
 * Groups player entries into one MultipleItem row tagged 4000 and FULL.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.extention.recyclerview.MultipleItem

class HomePlayerListHorizontalBean(
  val dataList: List<HomePlayerBean>
) : MultipleItem(4000, "FULL")
