package com.obterex.teamup.module.voice

import android.content.Context
import android.provider.Settings

/** Whether the app may draw its float window over other apps. */
class FloatPermissionManager private constructor() {
    fun checkPermission(context: Context): Boolean = Settings.canDrawOverlays(context)

    companion object {
        private val instance = FloatPermissionManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
