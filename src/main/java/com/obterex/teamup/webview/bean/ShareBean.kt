/*
 * BaseBean with three nullable strings, so any field may be absent.
 */
package com.obterex.teamup.webview.bean

import com.obterex.teamup.network.base.BaseBean

data class ShareBean(
    val user_name: String?,
    val user_img: String?,
    val user_url: String?
) : BaseBean
