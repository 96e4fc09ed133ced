/*
 * Matches FansPage in the host or to parameter and opens the follow/fans screen with follow_tab
 * set to follow. It is registered before MasterPage, so it wins when both could match.
 */
package com.obterex.teamup.utils.schema.handler

import android.net.Uri
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.schema.HandleCallback

class FansPageSchemaHandler : BaseSchemaHandler(){
    val host = "FansPage"

    override fun checkCanHandle(uri: Uri?): Boolean {
        return if (uri == null) {
            false
        } else uri.host == host || uri.getQueryParameter("to") == host
    }

    override fun doJumpWhenCanHandle(uri: Uri, callback: HandleCallback?) {
        NavigationUtil.routerNavigation("/user/follow/fans", mutableMapOf("follow_tab" to "follow"))
    }
}
