/*
 * One selectable game with its id, display name, image, level text and status. The status decides
 * both filtering and whether the row is clickable.
 */
package com.obterex.teamup.module.master.choosegame

import com.obterex.teamup.network.base.BaseBean

data class Game(
    val applicationNum: Int,
    val gameId: Int,
    val gameLevel: String?,
    val gameLevelString: String?,
    val gameType: String,
    val imageUrl: String,
    val name: String,
    val status: String,
    val gameCategory: String?
) : BaseBean
