package com.obterex.teamup.constants.event

/**
 * 处理webView二级页面的通信
 * */
class WebViewEvent(val functionName: String? = null, val jsonParam: String? = null)
