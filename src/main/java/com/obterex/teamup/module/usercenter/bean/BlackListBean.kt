/*
 * One page of block list rows, plus the totalRemain count sent with it.
 */
package com.obterex.teamup.module.usercenter.bean

import com.obterex.teamup.network.base.BaseBean

data class BlackListBean(
    val pageContent: List<BlackItem>,
    val totalRemain: Int
) : BaseBean
