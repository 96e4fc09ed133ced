package com.obterex.teamup.module.webview.bean

import com.obterex.teamup.network.base.BaseBean

import java.util.HashMap

/**
 * 打点信息
 */
data class LogEventBean(
    val type: String,
    val event: String,
    val params: HashMap<String,Any>?
) : BaseBean
