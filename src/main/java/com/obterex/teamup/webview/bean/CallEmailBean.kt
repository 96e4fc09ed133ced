/*
 * Immutable BaseBean holding order details, with totalPrice kept as text rather than a number.
 */
package com.obterex.teamup.webview.bean

import com.obterex.teamup.network.base.BaseBean

data class CallEmailBean(
    val customerName: String,//玩家名
    val gameName: String,//技能名称
    val masterName: String,//游戏高手名
    val orderNo: String,//订单编号
    val totalPrice: String//总价
) : BaseBean
