/*
 * A section entry tagged 2000 and FULL; its game id and its more path, text and parameters all
 * default to null.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.extention.recyclerview.MultipleItem

class HomeItemSectionBean(
  val id: Long,
  val sectionName: String,
  val sectionType: String,
  val gameId: Long? = null,
  val morePath: String? = null,
  val moreText: String? = null,
    val moreParams: Map<String, Any>? = null
) : MultipleItem(2000, "FULL")
