/*
 * Matches "settle_in" exactly in the "to" parameter or the host and opens the "/master/guide"
 * route with no parameters.
 */
package com.obterex.teamup.utils.schema.handler

import android.net.Uri
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.schema.HandleCallback

/**
 * Description: 入驻引导入口跳转
 */
class SettleInSchemaHandler : BaseSchemaHandler(){
    val target = "settle_in"

    override fun checkCanHandle(uri: Uri?): Boolean {
        uri ?: return false
        // Matching is case-sensitive, so "Settle_In" is not handled here.
        return  uri.getQueryParameter("to") == target || uri.host == target
    }

    override fun doJumpWhenCanHandle(uri: Uri, callback: HandleCallback?) {
        NavigationUtil.routerNavigation("/master/guide")
    }

}
