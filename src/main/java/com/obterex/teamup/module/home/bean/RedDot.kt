/*
 * Six Int counters, plus a check for whether any of them calls for a red dot.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseBean

data class RedDot(
    val orders: Int,
    val skills: Int,
    val followers: Int,
    val visitedTimes: Int,
    val coupons: Int,
    val firstOrderPrivilege: Int,
) : BaseBean {
    /**
     * True when at least one counter is above zero; zero or negative counts never count, so orders
     * 0 and coupons 2 gives true.
     */
    fun showRedDot(): Boolean {
        return orders > 0 || skills > 0 || followers > 0 || visitedTimes > 0 || coupons > 0 || firstOrderPrivilege > 0
    }
}
