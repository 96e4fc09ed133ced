package com.obterex.teamup.module.im.voice.calling

import com.obterex.teamup.module.setting.debug.ImEnvHelper

/** The IM/TRTC SDK app id the app was set up with (TRTC rooms use the same id). */
object AppIdHolder {
    fun getSdkAppId(): Int = ImEnvHelper.getImSdkId()
}
