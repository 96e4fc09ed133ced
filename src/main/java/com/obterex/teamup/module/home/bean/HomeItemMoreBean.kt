/*
 * A MultipleItem entry tagged 3000 and FULL, carrying a title plus an optional game id and route.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.extention.recyclerview.MultipleItem

class HomeItemMoreBean(
  val id: Long,
  val title: String,
  val gameId: Long? = null,
  val routePath: String? = null,
  val routeParams: Map<String, Any>? = null
) : MultipleItem(3000, "FULL")
