/*
 * Status response carrying a single string as its data.
 */
package com.obterex.teamup.module.account.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class ImSignBean(val data: String) : BaseStatusBean()
