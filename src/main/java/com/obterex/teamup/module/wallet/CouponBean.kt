/*
 * Wraps a status response whose coupon list, data, may be null.
 */
package com.obterex.teamup.module.wallet

import com.obterex.teamup.network.base.BaseStatusBean

data class CouponBean(
    val data: List<Coupon>?
) : BaseStatusBean()
