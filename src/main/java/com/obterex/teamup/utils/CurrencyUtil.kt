/*
 * Maps a currency code to its symbol; every code, TWD included, yields "$".
 */
package com.obterex.teamup.utils

object CurrencyUtil {

    fun mapCurrencyFlag(currency: String): String {
        return when (currency) {
            "TWD" -> "$"
            else -> {
                return "$"
            }
        }
    }
}
