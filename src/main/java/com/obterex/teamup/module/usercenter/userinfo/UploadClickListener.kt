package com.obterex.teamup.module.usercenter.userinfo

import android.view.View
import common.shared.core.router.Router

/**
 * A stateless singleton, so one instance serves every click; the clicked view is ignored.
 */
object UploadClickListener : View.OnClickListener {
    override fun onClick(v: View?){
        Router.to("/user/center/upload/photo")
    }
}
