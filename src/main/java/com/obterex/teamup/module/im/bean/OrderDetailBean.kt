package com.obterex.teamup.module.im.bean

import com.obterex.teamup.network.base.BaseStatusBean

/**
 * 订单详情
 */

data class OrderDetailBean(
    val data: Data
) : BaseStatusBean()
