/*
 * Matches wallet links by the "to" query parameter or the host, ignoring case, and opens the
 * "/my/wallet" route.
 */
package com.obterex.teamup.utils.schema.handler

import android.net.Uri
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.schema.HandleCallback

/**
 * Description: 个人钱包
 */
class MyWalletSchemaHandler : BaseSchemaHandler() {

    val target = "JumpToMyWallet"

    override fun checkCanHandle(uri: Uri?): Boolean {
        uri ?: return false
        // Both sides are uppercased, so "jumptomywallet" also matches. A missing "to" gives null,
        // which never equals the target, so the host check decides.
        val to = uri.getQueryParameter("to")?.uppercase()
        if (to == target.uppercase() || uri.host?.uppercase() == target.uppercase()) {
            return true
        }
        return false
    }

    override fun doJumpWhenCanHandle(uri: Uri, callback: HandleCallback?) {
        // The uri and callback are unused, so every matching link opens the same page.
        NavigationUtil.routerNavigation("/my/wallet")
    }
}
