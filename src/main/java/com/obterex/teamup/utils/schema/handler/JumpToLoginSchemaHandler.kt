/*
 * Matches JumpToLogin in the host or to parameter and calls NavigationUtil.jumpToLogin, the same
 * call LoginSchemaHandler makes for login.
 */
package com.obterex.teamup.utils.schema.handler

import android.net.Uri
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.schema.HandleCallback

class JumpToLoginSchemaHandler : BaseSchemaHandler() {
    val host = "JumpToLogin"

    override fun checkCanHandle(uri: Uri?): Boolean {
        return if (uri == null) {
            false
        } else uri.host == host || uri.getQueryParameter("to") == host
    }

    override fun doJumpWhenCanHandle(uri: Uri, callback: HandleCallback?) {
        NavigationUtil.jumpToLogin()
    }
}
