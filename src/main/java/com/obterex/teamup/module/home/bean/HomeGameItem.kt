/*
 * Describes one game entry by id, image and name; only selected is mutable, and it starts as
 * false.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseBean

data class HomeGameItem(
    val id : Long,
    val imageUrl : String,
    val name : String,
    val gameCategory : String?,
    var selected: Boolean = false
):BaseBean
