/*
 * Carries two names, two URLs and an exchange flag; strings default empty, the flag true.
 */
package com.obterex.teamup.module.personalcenter.bean

class MoneyDisplayBean(
    val urlDiamond: String = "",
    val name: String = "",
    val nameDiamond: String = "",
    val exchange: Boolean = true,
    val url: String = "",
)
