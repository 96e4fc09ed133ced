/*
 * Carries a list of Search profiles as data, extending BaseStatusBean.
 */
package com.obterex.teamup.module.search.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class SearchBean(
    val data: List<Search>
):BaseStatusBean()
