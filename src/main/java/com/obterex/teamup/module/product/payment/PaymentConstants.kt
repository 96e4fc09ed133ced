/*
 * Holds shared constants for the payment module: order payment status values, merchant IDs and
 * gateway URLs for each environment, two key names and the two order categories. Only the const
 * val members are compile-time constants, and the URL members are plain vals.
 */
package com.obterex.teamup.module.product.payment

object PaymentConstants {
    //创建状态
    const val PAYMENT_STATUS_CREATE = "Create"
    //支付中状态
    const val PAYMENT_STATUS_PAYING = "Paying"
    //支付成功状态
    const val PAYMENT_STATUS_SUCCESS = "Success"
    //支付失败状态
    const val PAYMENT_STATUS_FAIL = "Fail"
    //不需要支付状态
    const val PAYMENT_STATUS_NO_NEED = "NoNeed"

    const val LAN_XIN_ID_DEV = "YOUR_MERCHANT_ID_DEV"
    const val LAN_XIN_ID_ONLINE = "YOUR_MERCHANT_ID_ONLINE"

    /**
     * The value of each of these two names is the same as the name itself.
     */
    const val payment_lan_xin_pay_type = "payment_lan_xin_pay_type"
    const val payment_lan_xin_order = "payment_lan_xin_order"

    val pay_url_for_line_online = "https://app.example/line-recharge"
    val pay_url_for_line_test = "https://test.app.example/line-recharge"
    val pay_url_for_line_review = "https://review.app.example/line-recharge"

    val pay_url_for_lan_xin = "https://ccore.spgateway.com/MPG/mpg_gateway"
    val pay_url_for_lan_xin_online = "https://core.spgateway.com/MPG/mpg_gateway"


    object PaymentCategory {
        const val CATEGORY_NORMAL_ORDER = "category_normal_order"
        const val CATEGORY_QUICK_ORDER = "category_quick_order"
    }
}
