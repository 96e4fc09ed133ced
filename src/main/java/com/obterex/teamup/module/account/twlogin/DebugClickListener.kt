package com.obterex.teamup.module.account.twlogin

import android.view.View
import app.common.core.util.Router

/**
 * Single shared listener that opens the debug settings screen.
 */
object DebugClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        Router.route("/user/center/setting/debug")
    }
}
