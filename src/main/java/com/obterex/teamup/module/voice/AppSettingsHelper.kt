package com.obterex.teamup.module.voice

import com.blankj.utilcode.util.AppUtils

/** Opens this app's page in the system settings (to grant a permission denied for good). */
object AppSettingsHelper {
    fun openAppDetailsSettings() = AppUtils.launchAppDetailsSettings()
}
