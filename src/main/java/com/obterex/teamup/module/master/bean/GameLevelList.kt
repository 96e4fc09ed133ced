/*
 * Pairs a game level value with its display string, as listed in Data.gameLevelList.
 */
package com.obterex.teamup.module.master.bean

import com.obterex.teamup.network.base.BaseBean

data class GameLevelList(
    val gameLevel: String,
    val gameLevelString: String
): BaseBean
