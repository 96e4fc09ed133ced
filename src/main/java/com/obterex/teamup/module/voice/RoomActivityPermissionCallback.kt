/*
 * Permission callback that runs block on grant and otherwise shows the activity's denial dialog as
 * denied forever.
 */
package com.obterex.teamup.module.voice

import com.blankj.utilcode.util.PermissionUtils

class RoomActivityPermissionCallback constructor(val block: () -> Unit, val activity: RoomActivity) : PermissionUtils.SimpleCallback {
    override fun onGranted() {
        block.invoke()
    }

    override fun onDenied() {
        activity.onPermissionDenied(true)
    }

}
