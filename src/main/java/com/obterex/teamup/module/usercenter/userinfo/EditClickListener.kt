package com.obterex.teamup.module.usercenter.userinfo

import android.view.View
import common.shared.core.router.Router

/**
 * 编辑个人信息
 */
object EditClickListener : View.OnClickListener {

    /**
     * The clicked view is ignored; any click opens the edit-info route.
     */
    override fun onClick(v: View?) {
        Router.to("/user/center/edit/info")
    }

}
