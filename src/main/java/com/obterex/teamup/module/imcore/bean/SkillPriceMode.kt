/*
 * Pricing entry linking a skill and game model, with price, display price and sales unit.
 */
package com.obterex.teamup.module.imcore.bean

import com.obterex.teamup.network.base.BaseBean

class SkillPriceMode(
    val gameModelId: Int,
    val id: Int,
    val name: String,
    val price: Int,
    val salesUnit: String,
    val showPrice: Int,
    val skillId: Int,
) : BaseBean
