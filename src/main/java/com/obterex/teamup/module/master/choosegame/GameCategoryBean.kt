/*
 * Holds one named game category and the list of games under it.
 */
package com.obterex.teamup.module.master.choosegame

import com.obterex.teamup.network.base.BaseBean

data class GameCategoryBean(
    val category: String,
    val content: List<Game>
) : BaseBean
