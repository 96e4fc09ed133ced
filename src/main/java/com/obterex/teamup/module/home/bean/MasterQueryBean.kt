/*
 * Status response whose data is one Player, which may be null.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class MasterQueryBean(
    val data: Player?,
): BaseStatusBean()
