/*
 * Status-carrying response whose data holds the player page, or is null.
 */
package com.obterex.teamup.module.product.list.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class SpecificPlayerListBean(
    val data: Data?
) : BaseStatusBean()
