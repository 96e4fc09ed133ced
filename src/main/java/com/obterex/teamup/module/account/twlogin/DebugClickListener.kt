/*
 * Opens the debug settings screen through the router whenever the attached view is clicked.
 */
package com.obterex.teamup.module.account.twlogin

import android.view.View
import com.obterex.teamup.utils.NavigationUtil

object DebugClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        NavigationUtil.routerNavigation("/user/center/setting/debug")
    }
}
