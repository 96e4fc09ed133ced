/*
 * Billing units as string values; Game and Time use lowercase values, unlike their capitalised
 * constant names.
 */
package com.obterex.teamup.enumerate

enum class ChargeType(val value: String) {
    Hour("Hour"),
    HalfHour("HalfHour"),
    Game("game"),
    Time("time"),
    Day("Day"),
}
