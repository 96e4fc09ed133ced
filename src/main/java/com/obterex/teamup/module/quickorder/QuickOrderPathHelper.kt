/*
 * Builds quick-order web URLs. When logged in, the nickname is URL-encoded as UTF-8, with "+"
 * turned into "%20", and added as a query parameter. Players get the player home and everyone else
 * the client home. Example: "A B" gives ?nickname=A%20B. Logged-out users get the bare base URL.
 */
package com.obterex.teamup.module.quickorder

import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.utils.isLogin
import java.net.URLEncoder

fun getQuickOrderUrl(): String {
    val url = if (isLogin()) {
        val nickname = "?nickname=${URLEncoder.encode(ConstantsGlobal.userInfo?.nickname.toString(), "UTF-8").replace("+", "%20")}"
        if (ConstantsGlobal.userInfo?.isPlayer() == true) {
            ConstantsNet.quick_order_home_player + nickname
        } else {
            ConstantsNet.quick_order_home_client + nickname
        }
    } else {
        ConstantsNet.quick_order_home_client
    }
    return url
}

fun getQuickOrderWaitingUrl(uuid: String): String {
    val url = if (isLogin()) {
        // The uuid is appended unencoded as "id"; a null nickname is encoded as the text "null".
        val nickname = "?nickname=${URLEncoder.encode(ConstantsGlobal.userInfo?.nickname.toString(), "UTF-8").replace("+", "%20")}&id=$uuid"
        ConstantsNet.quick_order_waiting + nickname
    } else {
        ConstantsNet.quick_order_waiting
    }
    return url
}
