/*
 * Matches "quickOrder-list" or "quick_order" in the "to" parameter or the host, then opens
 * "/home/main" as a single task on its quick_order tab.
 */
package com.obterex.teamup.utils.schema.handler

import android.net.Uri
import com.obterex.teamup.module.home.bean.SwitchTab
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.schema.HandleCallback

class QuickOrderSchemaHandler:BaseSchemaHandler() {
    val target = "quickOrder-list"

    override fun checkCanHandle(uri: Uri?): Boolean {
        uri ?: return false
        return (uri.getQueryParameter("to") == target || uri.getQueryParameter("to") == "quick_order" || uri.host == target || uri.host == "quick_order")
    }

    override fun doJumpWhenCanHandle(uri: Uri, callback: HandleCallback?) {
        NavigationUtil.routerNavigationAsSingleTask("/home/main", hashMapOf("switch_tab" to SwitchTab("quick_order")))
    }

    /**
     * Returns true from handleCallback. This is the only handler here that overrides it; the
     * others keep the inherited behaviour.
     */
    override fun handleCallback(): Boolean {
        return true
    }
}
