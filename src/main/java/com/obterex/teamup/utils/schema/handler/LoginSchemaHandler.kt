/*
 * Matches login exactly in the to parameter or host and calls NavigationUtil.jumpToLogin. Because
 * the comparison is exact, JumpToLogin is left to JumpToLoginSchemaHandler.
 */
package com.obterex.teamup.utils.schema.handler

import android.net.Uri
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.schema.HandleCallback

class LoginSchemaHandler : BaseSchemaHandler() {
    val target = "login"

    override fun checkCanHandle(uri: Uri?): Boolean {
        return if (uri == null) {
            false
        } else uri.getQueryParameter("to") == target || uri.host == target
    }

    override fun doJumpWhenCanHandle(uri: Uri, callback: HandleCallback?) {
        NavigationUtil.jumpToLogin()
    }
}
