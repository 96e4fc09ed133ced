/*
 * Opens an order's detail web page. It chooses the master or normal URL by whether the current
 * user's uuid equals the link's playerUuid, and appends the link's orderNo.
 */
package com.obterex.teamup.utils.schema.handler

import android.net.Uri
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.schema.HandleCallback

class OrderDetailSchemaHandler:BaseSchemaHandler() {
    val host = "OrderDetail"

    override fun checkCanHandle(uri: Uri?): Boolean {
        uri ?: return false
        return uri.host == host || uri.getQueryParameter("to") == host
    }

    override fun doJumpWhenCanHandle(uri: Uri, callback: HandleCallback?) {

        val orderNo = uri.getQueryParameter("orderNo")

        // If userInfo is null and the link has no playerUuid, both sides are null and compare
        // equal, so isMaster is true in that case.
        val isMaster = ConstantsGlobal.userInfo?.uuid == uri.getQueryParameter("playerUuid")

        val url = if (isMaster) {
             ConstantsNet.master_order_detail_url
        } else {
             ConstantsNet.normal_order_detail_url
        }

        // orderNo is appended unencoded. Example: orderNo 123 gives url + "?orderNo=123". When
        // orderNo is absent, the template writes "orderNo=null".
        val params:HashMap<String, Any> = hashMapOf("url" to (url + "?orderNo=${orderNo}"))

        NavigationUtil.routerNavigation("/web/view",params)
    }
}
