/*
 * Status response carrying a single non-null MatchConfig as its data.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class MatchConfigEntity(
    val data: MatchConfig,
): BaseStatusBean()
