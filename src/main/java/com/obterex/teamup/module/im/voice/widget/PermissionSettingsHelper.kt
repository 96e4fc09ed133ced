package com.obterex.teamup.module.im.voice.widget

import com.obterex.teamup.utils.PermissionUtils

/** Opens this app's system settings page, where a denied microphone permission is granted. */
object PermissionSettingsHelper {
    fun openSettings() = PermissionUtils.launchAppDetailsSettings()
}
