/*
 * Response wrapper adding one non-null Boolean result in data to BaseStatusBean's shared status
 * fields.
 */
package com.obterex.teamup.module.imcore.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class BlackCheckBean(
    val data: Boolean
) : BaseStatusBean()
