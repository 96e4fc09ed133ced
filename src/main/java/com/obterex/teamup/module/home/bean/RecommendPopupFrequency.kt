/*
 * Two string constants, each value spelled the same as its constant name.
 */
package com.obterex.teamup.module.home.bean

object RecommendPopupFrequency {
    /**
     * 只显示一次
     */
    const val ONCE = "ONCE"

    /**
     * 按天重复显示
     */
    const val DAILY_LOGIN = "DAILY_LOGIN"
}
