/*
 * Opens the gift ranking web page for the user named by the link's userUuid. The link must carry
 * "PlayerGiftRank" exactly in the host or the "to" parameter.
 */
package com.obterex.teamup.utils.schema.handler

import android.net.Uri
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.schema.HandleCallback

/**
 * Description: 用户所获得的礼物排行榜
 */
class PlayerGiftRankSchemaHandler : BaseSchemaHandler() {

    val target = "PlayerGiftRank"

    override fun checkCanHandle(uri: Uri?): Boolean {
        uri ?: return false
        return  uri.host == target || uri.getQueryParameter("to") == target
    }

    override fun doJumpWhenCanHandle(uri: Uri, callback: HandleCallback?) {
        // userUuid is not checked. Example: "abc" gives player_ranking + "?uuid=abc", and a
        // missing value gives "?uuid=null".
        val userUuid = uri.getQueryParameter("userUuid")
        NavigationUtil.routerNavigation("/web/view",hashMapOf("url" to (ConstantsNet.player_ranking+"?uuid=${userUuid}"),"title_need" to false))
    }
}
