/*
 * One page of order content plus a totalRemain count.
 */
package com.obterex.teamup.module.usercenter.order

import com.obterex.teamup.network.base.BaseBean

data class Data(
    val pageContent: List<PageContent>,
    val totalRemain: Int
):BaseBean
