/*
 * Immutable record of one game entry, as listed in UserInfo.userCustomGames, with image URLs,
 * price fields and boolean flags.
 */
package com.obterex.teamup.module.home.bean

/**
 * Numeric fields such as id and submitImageType are Double, so whole-number values are held as
 * floating point.
 */
data class UserCustomGame(
    val bannerUrl: String,
    val currencyKind: String,
    val exampleDesc: String,
    val exampleUrl: String,
    val freeMarket: Boolean,
    val gameCategory: String,
    val gameCategorySub: String,
    val gameType: String,
    val id: Double,
    val imageUrl: String,
    val isCustom: Boolean,
    val meanPrice: Double,
    val name: String,
    val priceLeft: Double,
    val priceRight: Double,
    val quickMatchLogo: String,
    val recentOrder: Boolean,
    val salesUnit: String,
    val server: String,
    val submitImageType: Double,
    val titleEditable: Boolean
)
