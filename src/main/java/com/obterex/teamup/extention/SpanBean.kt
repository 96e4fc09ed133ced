/*
 * Holds one substring together with its color and an optional callback.
 */
package com.obterex.teamup.extention

import com.obterex.teamup.network.base.BaseBean

data class SpanBean(
    val subSting: String,
    val callback: (() -> Unit)? = null,
    val color: Int
): BaseBean
