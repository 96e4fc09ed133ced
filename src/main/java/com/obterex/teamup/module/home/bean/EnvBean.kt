/*
 * Response wrapper whose data is one plain string value rather than an object.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class EnvBean(
    val data: String
) : BaseStatusBean()
