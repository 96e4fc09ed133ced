/*
 * Wraps one non-null OrderDetailData in data, extending BaseStatusBean.
 */
package com.obterex.teamup.module.imcore.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class OrderDetailBean(val data: OrderDetailData) : BaseStatusBean()
