/*
 * Response wrapper whose data maps each category key to the games in that category.
 */
package com.obterex.teamup.module.master.choosegame

import com.obterex.teamup.network.base.BaseStatusBean

data class ChooseGameBean(
    val data: HashMap<String, List<Game>>
) : BaseStatusBean()
