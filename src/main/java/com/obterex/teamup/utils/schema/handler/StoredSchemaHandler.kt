/*
 * Matches "stored" exactly in the "to" parameter or the host and opens the "/payment/stored"
 * route, passing nothing from the link.
 */
package com.obterex.teamup.utils.schema.handler

import android.net.Uri
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.schema.HandleCallback

/**
 * Description: 储值的入口
 */
class StoredSchemaHandler :BaseSchemaHandler(){
    val target = "stored"

    override fun checkCanHandle(uri: Uri?): Boolean {
        // The null uri is rejected on the line above, so this line can read the uri without safe
        // calls.
        uri ?: return false
        return  uri.getQueryParameter("to") == target || uri.host == target
    }

    override fun doJumpWhenCanHandle(uri: Uri, callback: HandleCallback?) {
        NavigationUtil.routerNavigation("/payment/stored")
    }

}
