/*
 * Immutable pair of an id and a type, both required non-null strings.
 */
package com.obterex.teamup.module.webview.bean

import com.obterex.teamup.network.base.BaseBean

data class ReportBean(
    val id: String,
    val type: String
) : BaseBean
