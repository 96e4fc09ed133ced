/*
 * A shared stateless click listener that opens the profile-edit screen by router path.
 */
package com.obterex.teamup.module.usercenter.userinfo

import android.view.View
import com.obterex.teamup.utils.NavigationUtil

/**
 * 编辑个人信息
 */
object EditClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        NavigationUtil.routerNavigation("/user/center/edit/info")
    }

}
