/*
 * A shared stateless click listener that routes to the photo-upload screen path.
 */
package com.obterex.teamup.module.usercenter.userinfo

import android.view.View
import com.obterex.teamup.utils.NavigationUtil

object UploadClickListener : View.OnClickListener {
    override fun onClick(v: View?){
        NavigationUtil.routerNavigation("/user/center/upload/photo")
    }
}
