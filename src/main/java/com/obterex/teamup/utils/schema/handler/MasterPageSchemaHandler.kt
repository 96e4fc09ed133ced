/*
 * Matches MasterPage in the host or to parameter and branches on the stored user's kind. A Player
 * is sent to the web view with ConstantsNet.master_url. Any other user triggers a master-status
 * query over FunEventBus.
 */
package com.obterex.teamup.utils.schema.handler

import android.net.Uri
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.HomeEvent
import com.obterex.teamup.enumerate.UserType
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.schema.HandleCallback

class MasterPageSchemaHandler: BaseSchemaHandler() {

    val host = "MasterPage"

    override fun checkCanHandle(uri: Uri?): Boolean {
        return if (uri == null) {
            false
        } else uri.host == host || uri.getQueryParameter("to") == host
    }

    override fun doJumpWhenCanHandle(uri: Uri, callback: HandleCallback?) {
        // When userInfo is null, the ?. chain yields null, which never equals the Player value, so
        // the event branch runs.
        if (ConstantsGlobal.userInfo?.userKind == UserType.Player.value) {
            // Player, to master
            val params: HashMap<String, Any> = hashMapOf(
                "url" to ConstantsNet.master_url,
                "title_need" to false
            )
            NavigationUtil.routerNavigation("/web/view", params)
        } else {
            // Otherwise, query master status
            FunEventBus.queryMasterStatus().post(HomeEvent())
        }
    }
}
