/*
 * Immutable call-quota values; amount and minutes each carry a weekly counterpart.
 */
package com.obterex.teamup.module.anonymouscall.bean

data class AnonymousCallTimes(
    val count: Int,
    val plusCount:Boolean,
    val amount:Int,
    val amountWeek:Int,
    val minutes:Int,
    val minutesWeek:Int)
