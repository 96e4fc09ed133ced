/*
 * Response wrapper whose data field is a single Config of string settings.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class ConfigBean(
    val data: Config
) : BaseStatusBean()
