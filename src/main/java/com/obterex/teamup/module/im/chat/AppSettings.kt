package com.obterex.teamup.module.im.chat

import com.obterex.teamup.utils.PermissionUtils

/** Opens this app's page in the system settings (to grant a denied permission). */
object AppSettings {
    fun open() = PermissionUtils.launchAppDetailsSettings()
}
