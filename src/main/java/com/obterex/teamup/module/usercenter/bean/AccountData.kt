/*
 * Holds a user's account amounts and coupon list, and picks from that list the coupon to apply
 * first and the newcomer coupon amount.
 */
package com.obterex.teamup.module.usercenter.bean

import com.obterex.teamup.module.wallet.Coupon
import com.obterex.teamup.network.base.BaseBean

class AccountData(
    val balance: Float, //余额
    val cash: Float,
    val credit: Float,
    val currencyKind: String,
    val pendingClearance: Float,
    val reward: Float,
    val totalIncome: Float, // 总收益
    val totalWithdraw: Float,
    var useCredit: Boolean = false,
    val couponInfoList: List<Coupon>? = null,
    val crystal: Float? = 0.0f,
    val diamondBalance: Float? = 0.0f
) : BaseBean {

    // 优先新人卡-》立减
    val mainCoupon: Coupon?
        get() {
            var coupon =
                couponInfoList?.find { it.couponTemplate == "NEWCOMER_EXPERIENCE" && it.couponStatus == "EFFECT" }
            // A coupon counts only when its status is EFFECT. An immediate-discount coupon is used
            // only when no active newcomer coupon exists, and find takes the first match in list
            // order.
            if (coupon == null) {
                coupon =
                    couponInfoList?.find { it.couponTemplate == "IMMEDIATE_DISCOUNT" && it.couponStatus == "EFFECT" }
            }
            return coupon
        }
    /**
     * This uses the same newcomer filter as mainCoupon. It yields 0 for a null list or when no
     * coupon matches.
     */
    val newerCouponPrice: Int
        get() = couponInfoList?.find { it.couponTemplate == "NEWCOMER_EXPERIENCE" && it.couponStatus == "EFFECT" }?.couponAmount
            ?: 0
}
