package com.obterex.teamup.module.account.thirdregister

import android.view.View
import com.obterex.teamup.utils.NavigationUtil

/**
 * Navigates to the home screen when the close icon is clicked.
 */
object GoHomeClickListener : View.OnClickListener {
    /**
     * Unlike onSignReceived, this does not call finish().
     */
    override fun onClick(view: View?) {
        NavigationUtil.routerNavigation("/home/main")
    }
}
