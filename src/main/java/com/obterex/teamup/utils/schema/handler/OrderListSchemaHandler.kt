/*
 * Opens the order list web page. It derives checkType from the user's kind and defaultTab from
 * whether the link's playerUuid is the user's own uuid.
 */
package com.obterex.teamup.utils.schema.handler

import android.net.Uri
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.enumerate.UserType
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.schema.HandleCallback

class OrderListSchemaHandler:BaseSchemaHandler() {

    val host = "OrderList"
    override fun checkCanHandle(uri: Uri?): Boolean {
        uri ?: return false
        // Accepts host "OrderList", or a "to" of either "order-list" or "OrderList". All
        // comparisons are case-sensitive.
        return  uri.host == host || uri.getQueryParameter("to") == "order-list"
                || uri.getQueryParameter("to") == host
    }

    override fun doJumpWhenCanHandle(uri: Uri, callback: HandleCallback?) {

        val isMaster = ConstantsGlobal.userInfo?.uuid == uri.getQueryParameter("playerUuid")

        // A user whose userKind equals UserType.Normal.value gets "placed"; any other kind gets
        // "received".
        val checkType = if (ConstantsGlobal.userInfo?.userKind == UserType.Normal.value) { "placed" } else {"received"}
        // Example: a normal user following a link with their own playerUuid gets
        // "?checkType=placed&defaultTab=received" on order_list_url.
        val defaultTab = if (isMaster){"received"} else {"placed"}
        val params:HashMap<String, Any> = hashMapOf("url" to (ConstantsNet.order_list_url+ "?checkType=$checkType&defaultTab=$defaultTab"),"title_need" to false)

        NavigationUtil.routerNavigation("/web/view",params)
    }
}
