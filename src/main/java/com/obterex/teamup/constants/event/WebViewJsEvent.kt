package com.obterex.teamup.constants.event

/**
 * 处理webView通信后的回调信息
 * */
class WebViewJsEvent(val error: String = "''", val success: String = "''")
