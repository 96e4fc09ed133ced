package com.obterex.teamup.module.webview.bean

import com.obterex.teamup.network.base.BaseBean

/**
 * H5异常
 */
data class HttpErrorBean(
    val request_url: String,
    val http_code: Int,
    val server_code: Int,
    val server_msg: String
) : BaseBean
