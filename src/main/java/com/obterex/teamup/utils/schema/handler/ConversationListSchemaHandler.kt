/*
 * Matches conversation-list in the to parameter or host and navigates to /home/main as a single
 * task, passing a SwitchTab built with message under the switch_tab key.
 */
package com.obterex.teamup.utils.schema.handler

import android.net.Uri
import com.obterex.teamup.module.home.bean.SwitchTab
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.schema.HandleCallback

class ConversationListSchemaHandler : BaseSchemaHandler(){

    val target = "conversation-list"

    override fun checkCanHandle(uri: Uri?): Boolean {
        return if (uri == null) {
            false
        } else uri.getQueryParameter("to") == target || uri.host == target
    }

    override fun doJumpWhenCanHandle(uri: Uri, callback: HandleCallback?) {
        NavigationUtil.routerNavigationAsSingleTask("/home/main", hashMapOf(Pair("switch_tab", SwitchTab("message"))))
    }
}
