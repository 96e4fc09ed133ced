/*
 * Recognises three invite-result hosts and opens the new_guy_active web page with "title_need" set
 * to false.
 */
package com.obterex.teamup.utils.schema.handler

import android.net.Uri
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.schema.HandleCallback

class NewGuyActiveSchemaHandler:BaseSchemaHandler() {
    override fun checkCanHandle(uri: Uri?): Boolean {
        uri ?: return false
        // Only the host is checked, and the case must match exactly. Unlike the other handlers
        // here, this one ignores any "to" query parameter.
        if(uri.host == "successInviterB" || uri.host == "successAgainInviterB" || uri.host == "successSharedInviterB"){
            return true
        }
        return  false
    }

    override fun doJumpWhenCanHandle(uri: Uri, callback: HandleCallback?) {
        // None of the uri's own parameters are forwarded, so the page gets only the fixed URL and
        // the flag.
        NavigationUtil.routerNavigation("/web/view", hashMapOf("url" to ConstantsNet.new_guy_active,"title_need" to false))
    }
}
