/*
 * Opens the recent visitors web page through the login-checking navigation, for links whose host
 * or "to" is exactly "RecentVisitors".
 */
package com.obterex.teamup.utils.schema.handler

import android.net.Uri
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.schema.HandleCallback

class RecentVisitorsSchemaHandler:BaseSchemaHandler() {

    val host = "RecentVisitors"

    override fun checkCanHandle(uri: Uri?): Boolean {
        uri ?: return false
        return  uri.host == host || uri.getQueryParameter("to") == host
    }

    override fun doJumpWhenCanHandle(uri: Uri, callback: HandleCallback?) {
        // Unlike the plain routerNavigation handlers, this goes through
        // routerNavigationCheckLoginStatus and also passes "title_use" false and "need_token"
        // true.
        NavigationUtil.routerNavigationCheckLoginStatus("/web/view",hashMapOf("url" to ConstantsNet.visitor,"title_need" to false,"title_use" to false,"need_token" to true))
    }
}
