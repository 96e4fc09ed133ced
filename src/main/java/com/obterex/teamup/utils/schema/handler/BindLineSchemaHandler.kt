/*
 * Matches bind_line in the to parameter or host and routes to the Line binding notice page.
 * Because the to parameter is also checked, a link with any host can still reach it.
 */
package com.obterex.teamup.utils.schema.handler

import android.net.Uri
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.schema.HandleCallback

class BindLineSchemaHandler : BaseSchemaHandler() {
    val target = "bind_line"

    override fun checkCanHandle(uri: Uri?): Boolean {
        return if (uri == null) {
            false
        } else uri.getQueryParameter("to") == target || uri.host == target
    }

    /**
     * 跳转到 Line 绑定通知页面
     */
    override fun doJumpWhenCanHandle(uri: Uri, callback: HandleCallback?) {
        NavigationUtil.routerNavigation("/bind/line/notify")
    }
}
