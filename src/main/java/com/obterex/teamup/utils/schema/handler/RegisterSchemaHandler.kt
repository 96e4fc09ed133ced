/*
 * Matches "register" exactly in the "to" parameter or the host and sends the user to
 * NavigationUtil.jumpToLogin.
 */
package com.obterex.teamup.utils.schema.handler

import android.net.Uri
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.schema.HandleCallback

class RegisterSchemaHandler:BaseSchemaHandler() {
    val target = "register"

    override fun checkCanHandle(uri: Uri?): Boolean {
        uri ?: return false
        return  uri.getQueryParameter("to") == target || uri.host == target
    }

    override fun doJumpWhenCanHandle(uri: Uri, callback: HandleCallback?) {
        // Registration links reuse jumpToLogin, and nothing from the uri is passed on.
        NavigationUtil.jumpToLogin()
    }

}
