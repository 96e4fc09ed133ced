package com.obterex.teamup.webview.bean

/**
 * One entry the page may call through the JS bridge: the URL scheme it arrives with, the page
 * path it belongs to ("" for any page), the method name and its type.
 */
data class JsBridgeInterfaceBean(
        val scheme: String?,
        val path: String,
        val method: String,
        val type: Int
)
