/*
 * A second set of dashboard entry keys; INVITE, SETTING, PROBLEM_FEEDBACK, BIND_INVITE_CODE,
 * LANGUAGE_SETTING and both OFFICIAL_ keys share their text with BDashboardIds.
 */
package com.obterex.teamup.module.personalcenter.bean

object DashboardIds {
    const val DIAMOND = "diamond"
    const val GOLD = "gold"
    const val CANDY = "candy"
    const val COUPON = "coupon"
    const val MY_ORDERS = "my_orders"
    const val HISTORY_ORDER = "history_order"
    const val MY_TRACKING = "my_tracking"
    const val INVITE = "invite"
    const val MY_GIFT = "my_gift"
    const val APPLY_PLAYER = "apply_player"
    const val MY_WATCH = "my_watch"
    const val BIND_INVITE_CODE = "bind_invite_code"
    const val DRESS = "dress"

    const val LANGUAGE_SETTING = "language_setting"
    /**
     * Unlike BDashboardIds.REGION_SETTING, this text is "regional_setting".
     */
    const val REGION_SETTING = "regional_setting"

    const val OFFICIAL_INSTAGRAM = "official_instagram"
    const val OFFICIAL_LINE = "official_line"

    const val SETTING = "setting"
    const val PROBLEM_FEEDBACK = "problem_feedback"
}
