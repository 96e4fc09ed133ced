/*
 * Immutable order details record; every field, totalPrice included, is a String, so no numeric
 * parsing happens here.
 */
package com.obterex.teamup.module.webview.bean

import com.obterex.teamup.network.base.BaseBean

data class CallEmailBean(val customerName: String,
                         val gameName: String,
                         val masterName: String,
                         val orderNo: String,
                         val totalPrice: String) : BaseBean
