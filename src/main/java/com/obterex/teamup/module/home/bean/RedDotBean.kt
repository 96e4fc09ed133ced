/*
 * Adds a required, non-null RedDot payload to the BaseStatusBean base.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class RedDotBean(val data: RedDot) : BaseStatusBean()
