/*
 * Pairs a type with an optional result made of a success flag, its own type and a message.
 */
package com.obterex.teamup.module.webview.bean

import com.obterex.teamup.network.base.BaseBean

data class NativeCallParams(
    val type: String,
    val data: ParamData? = null
) : BaseBean {

    class ParamData(
        val success: Boolean,
        val type: String,
        val msg: String
    )
}
