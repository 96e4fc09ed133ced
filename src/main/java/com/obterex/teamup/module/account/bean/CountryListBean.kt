/*
 * Status response carrying a mutable list of strings as its data.
 */
package com.obterex.teamup.module.account.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class CountryListBean(val data: MutableList<String>) : BaseStatusBean()
