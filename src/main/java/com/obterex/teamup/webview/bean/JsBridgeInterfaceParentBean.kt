package com.obterex.teamup.webview.bean

/**
 * The list of bridge entries registered for a WebView page.
 */
class JsBridgeInterfaceParentBean {
    var jsRegisterList: List<JsBridgeInterfaceBean>? = null
}
