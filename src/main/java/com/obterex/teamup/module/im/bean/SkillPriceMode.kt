/*
 * A read-only pricing option for a skill, holding price and showPrice as separate integers plus a
 * salesUnit.
 */
package com.obterex.teamup.module.im.bean

import com.obterex.teamup.network.base.BaseBean

class SkillPriceMode(
    val gameModelId: Int,
    val id: Int,
    val name: String,
    val price: Int,
    val salesUnit: String,
    val showPrice: Int,
    val skillId: Int
) : BaseBean
