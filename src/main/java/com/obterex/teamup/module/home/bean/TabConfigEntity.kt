/*
 * Adds a nullable list of TabConfig entries, defaulting to null, to BaseStatusBean.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseStatusBean

class TabConfigEntity(val data: List<TabConfig>? = null) : BaseStatusBean()
