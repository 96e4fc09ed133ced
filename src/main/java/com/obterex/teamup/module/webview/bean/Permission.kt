package com.obterex.teamup.module.webview.bean

import com.obterex.teamup.network.base.BaseBean

/**
 * A page's permission request (REQUEST_PERMISSION); type names the permission, e.g. "microphone".
 */
data class Permission(
        val type: String? = null
) : BaseBean
