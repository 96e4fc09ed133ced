/*
 * Account ban states whose string values match their constant names.
 */
package com.obterex.teamup.enumerate

enum class UserBanType(val value: String) {
    Active("Active"), BannedTemporary("BannedTemporary"), BannedForever("BannedForever")
}
