/*
 * Matches links whose host or to parameter is AnonymousCreated and opens the anonymous call
 * screen, without reading any other part of the URI.
 */
package com.obterex.teamup.utils.schema.handler

import android.net.Uri
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.schema.HandleCallback

class AnonymousCallCreatedSchemaHandler : BaseSchemaHandler(){

    val host = "AnonymousCreated"

    override fun checkCanHandle(uri: Uri?): Boolean {
        return if (uri == null) {
            false
        } else uri.host == host || uri.getQueryParameter("to") == host
    }

    override fun doJumpWhenCanHandle(uri: Uri, callback: HandleCallback?) {
        NavigationUtil.jumpToAnonymousCall()
    }
}
