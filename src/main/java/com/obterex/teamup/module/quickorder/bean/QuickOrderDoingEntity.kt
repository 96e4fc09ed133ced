/*
 * Carries a list of QuickOrderDetail items inside a BaseStatusBean response.
 */
package com.obterex.teamup.module.quickorder.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class QuickOrderDoingEntity(
        val data:List<QuickOrderDetail>
):BaseStatusBean()
