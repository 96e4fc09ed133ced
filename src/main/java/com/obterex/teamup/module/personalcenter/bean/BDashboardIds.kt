/*
 * Holds compile-time string constants naming dashboard entries; as const vals they are copied into
 * each use site. Several keys carry the same text as their namesakes in DashboardIds, so
 * comparisons against either object match.
 */
package com.obterex.teamup.module.personalcenter.bean

object BDashboardIds {
    const val INCOME = "income"
    const val GIFT = "gift"
    const val ORDER = "order"
    const val MY_FANS = "my_fans"
    const val RATINGS = "ratings"
    const val SETTING = "setting"
    const val INVITE = "invite"
    const val PROBLEM_FEEDBACK = "problem_feedback"
    const val CUSTOMER = "customer"
    const val SKILL = "skill"
    const val FACE_VERIFICATION = "face_verification"
    const val BIND_INVITE_CODE = "bind_invite_code"

    const val LANGUAGE_SETTING = "language_setting"
    /**
     * The text here is "region_setting", while DashboardIds.REGION_SETTING is "regional_setting",
     * so the two never compare equal.
     */
    const val REGION_SETTING = "region_setting"

    const val OFFICIAL_INSTAGRAM = "official_instagram"
    const val OFFICIAL_LINE = "official_line"

    const val MOMENT = "moment"

    const val RECENTLY_VISITED = "recently_visited"
    const val LIVE_SETTING = "live_setting"
    const val VOICE_ROOM = "voice_room"

    const val TRANSFORMED = "transformed"
    const val SELF_PROMOTION = "self_promotion"
}
