/*
 * Turns a quick-match result link into a grabOrderResult event on FunEventBus instead of
 * navigating. The event carries a success flag, the user uuid and the order number.
 */
package com.obterex.teamup.utils.schema.handler

import android.net.Uri
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.HomeEvent
import com.obterex.teamup.module.quickorder.bean.GrabOrdersResult
import com.obterex.teamup.utils.schema.HandleCallback

class QuickMatchFinishedSchemaHandler:BaseSchemaHandler() {

    val host = "QuickMatchFinished"

    override fun checkCanHandle(uri: Uri?): Boolean {
        uri ?: return false
        return  uri.host == host || uri.getQueryParameter("to") == host
    }

    override fun doJumpWhenCanHandle(uri: Uri, callback: HandleCallback?) {
        // Only the exact status "Effective" counts as success; any other or missing value gives
        // false.
        val isSuccess = uri.getQueryParameter("orderStatus") == "Effective"
        // A missing userUuid or orderNo becomes an empty string, so GrabOrdersResult never
        // receives null for these fields.
        val userUuid = uri.getQueryParameter("userUuid") ?: ""
        val orderId = uri.getQueryParameter("orderNo") ?: ""
        FunEventBus.grabOrderResult().post(HomeEvent(grabOrderResult = GrabOrdersResult(isSuccess,userUuid,orderId)))
    }
}
