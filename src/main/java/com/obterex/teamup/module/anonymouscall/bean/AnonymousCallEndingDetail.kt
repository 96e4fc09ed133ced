/*
 * Holds end-of-call figures: the continuous count, its amount, the gift amount and a display
 * string.
 */
package com.obterex.teamup.module.anonymouscall.bean

data class AnonymousCallEndingDetail(
    val continuous: Int,
    val continuousAmount: Int,
    val giftAmount: Int,
    val continuousStr: String
)
