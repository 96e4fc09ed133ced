/*
 * Handles links whose to parameter or host equals account_security by routing to the third-party
 * account binding page; nothing else in the link is read.
 */
package com.obterex.teamup.utils.schema.handler

import android.net.Uri
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.schema.HandleCallback

class AccountSecuritySchemaHandler : BaseSchemaHandler() {
    val target = "account_security"

    override fun checkCanHandle(uri: Uri?): Boolean {
        return if (uri == null) {
            false
        } else uri.getQueryParameter("to") == target || uri.host == target
    }

    /**
     * 跳转到绑定三方账号页面
     */
    override fun doJumpWhenCanHandle(uri: Uri, callback: HandleCallback?) {
        NavigationUtil.routerNavigation("/bind/third/account")
    }
}
