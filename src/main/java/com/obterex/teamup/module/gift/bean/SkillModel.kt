/*
 * Describes a game skill with its cover, its price as a Double, its price unit and a selection
 * flag.
 */
package com.obterex.teamup.module.gift.bean

import com.obterex.teamup.network.base.BaseBean

class SkillModel(
    val skillId: Int,
    val gameName : String,
    val gameCover : String,
    val price: Double,
    val priceUnit: String,
    var selected: Boolean = false
): BaseBean
