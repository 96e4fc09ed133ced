/*
 * Matches "QuickMatchCreated" in the host or the "to" parameter and opens "/home/main" as a single
 * task, switched to its "quick_order" tab.
 */
package com.obterex.teamup.utils.schema.handler

import android.net.Uri
import com.obterex.teamup.module.home.bean.SwitchTab
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.schema.HandleCallback

class QuickMatchCreatedSchemaHandler:BaseSchemaHandler() {

    val host = "QuickMatchCreated"
    override fun checkCanHandle(uri: Uri?): Boolean {
        uri ?: return false
        return  uri.host == host || uri.getQueryParameter("to") == host
    }

    override fun doJumpWhenCanHandle(uri: Uri, callback: HandleCallback?) {
        // This is the same navigation QuickOrderSchemaHandler performs, and none of the uri's
        // parameters are read.
        NavigationUtil.routerNavigationAsSingleTask("/home/main", hashMapOf("switch_tab" to SwitchTab("quick_order")))
    }

}
