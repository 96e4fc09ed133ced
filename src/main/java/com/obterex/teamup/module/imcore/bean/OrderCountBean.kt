/*
 * Serializable result carrying code, msg, success and a non-null list of OrderCountData.
 */
package com.obterex.teamup.module.imcore.bean

import java.io.Serializable

data class OrderCountBean(
    val code: Int,
    val data: List<OrderCountData>,
    val msg: String,
    val success: Boolean
):Serializable
