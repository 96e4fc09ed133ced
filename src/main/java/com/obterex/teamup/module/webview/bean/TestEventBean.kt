/*
 * Pairs a function name with its parameters passed as one JSON string.
 */
package com.obterex.teamup.module.webview.bean

import com.obterex.teamup.network.base.BaseBean

data class TestEventBean(
    val functionName: String,
    val jsonParam: String
):BaseBean
