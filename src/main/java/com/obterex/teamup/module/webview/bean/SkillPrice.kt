/*
 * Holds a price amount and its sales unit as a BaseBean payload.
 */
package com.obterex.teamup.module.webview.bean

import com.obterex.teamup.network.base.BaseBean

data class SkillPrice(
    val price:Double,
    val salesUnit:String
): BaseBean
