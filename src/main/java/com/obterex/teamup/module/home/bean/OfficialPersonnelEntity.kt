/*
 * Status response whose data is a mutable list of configs, null by default.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseStatusBean

class OfficialPersonnelEntity(
    val data: MutableList<OfficialPersonnelConfig>? = null
): BaseStatusBean()
