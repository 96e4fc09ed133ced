/*
 * Wraps a single style string in a BaseBean payload.
 */
package com.obterex.teamup.module.webview.bean

import com.obterex.teamup.network.base.BaseBean

data class StatusBarStyleBean(
    val style:String
): BaseBean
