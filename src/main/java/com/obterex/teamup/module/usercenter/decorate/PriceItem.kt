/*
 * Holds one purchase option: a price paired with its duration in days.
 */
package com.obterex.teamup.module.usercenter.decorate

data class PriceItem(val price: Int, val days: Int)
