/*
 * Turns a sales unit string into a localized label. The unit is compared without regard to case
 * against each ChargeType value, with both sides uppercased in the default locale. An unmatched
 * unit is returned unchanged. The labels come from RR.getString, so RR.init must run first.
 */
package com.obterex.teamup.utils

import com.obterex.teamup.R
import com.obterex.teamup.enumerate.ChargeType
import java.util.Locale

object PriceUtil {
    fun getPriceUnit(salesUnit: String): String {
        val u = salesUnit.uppercase(Locale.getDefault())
        return when {
            u == ChargeType.Hour.value.uppercase(Locale.getDefault()) -> {
                RR.getString(R.string.hour)
            }
            u == ChargeType.Game.value.uppercase(Locale.getDefault()) -> {
                RR.getString(R.string.game_unit)
            }
            u == ChargeType.HalfHour.value.uppercase(Locale.getDefault()) -> {
                RR.getString(R.string.half_hours)
            }
            u == ChargeType.Time.value.uppercase(Locale.getDefault()) -> {
                RR.getString(R.string.time)
            }
            u == ChargeType.Day.value.uppercase(Locale.getDefault()) -> {
                RR.getString(R.string.day)
            }
            else -> salesUnit
        }
    }
}
