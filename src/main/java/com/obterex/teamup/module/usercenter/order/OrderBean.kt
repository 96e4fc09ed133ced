/*
 * Status response from BaseStatusBean carrying one Data page as payload.
 */
package com.obterex.teamup.module.usercenter.order

import com.obterex.teamup.network.base.BaseStatusBean

data class OrderBean(
    val `data`: Data
):BaseStatusBean()
