/*
 * Holds the skill's options: game levels, sex choices, sale prices and the unit, an example, and
 * price and discount ranges. Each range is kept both as a deprecated list and as separate left and
 * right bounds.
 */
package com.obterex.teamup.module.master.bean

import com.obterex.teamup.network.base.BaseBean

data class Data(
    @Deprecated("use discountLeft and discountRight")
    val discountInterval: List<Float>,
    val gameLevelList: List<GameLevelList>,
    @Deprecated("use priceLeft and priceRight")
    val priceInterval: List<Float>,
    val salesPrice: List<String>,
    val salesUnit: String,
    val sex: List<String>,
    val discountLeft: Float,
    val discountRight: Float,
    val priceLeft: Float,
    val priceRight: Float,
    val exampleDesc: String,
    val exampleUrl: String,
): BaseBean {
    /**
     * Always returns "$", whatever the data holds.
     */
    fun getCurrencyKind(): String {
        return "$"
    }
}
