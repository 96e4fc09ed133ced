/*
 * Matches "newer" in the host or the "to" parameter and opens the newcomer web page with
 * "title_need" set to false.
 */
package com.obterex.teamup.utils.schema.handler

import android.net.Uri
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.schema.HandleCallback

class NewcomerSchemaHandler : BaseSchemaHandler() {

    val target = "newer"

    override fun checkCanHandle(uri: Uri?): Boolean {
        uri ?: return false
        // The comparison is case-sensitive, so "Newer" does not match. A missing "to" is null and
        // falls through to the host check.
        return  uri.getQueryParameter("to") == target || uri.host == target
    }

    override fun doJumpWhenCanHandle(uri: Uri, callback: HandleCallback?) {
        NavigationUtil.routerNavigation("/web/view", hashMapOf("url" to ConstantsNet.newcomer,"title_need" to false))
    }
}
