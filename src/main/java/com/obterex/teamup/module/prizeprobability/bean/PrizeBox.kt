/*
 * Describes one prize box by its name, its image string and the gifts it can yield.
 */
package com.obterex.teamup.module.prizeprobability.bean

data class PrizeBox(val boxName: String, val boxImg: String, val gifts: List<PrizeItemBean>)
