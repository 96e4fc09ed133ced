package com.obterex.teamup.module.imcore.voice.floatwindow

import android.app.Activity
import com.obterex.teamup.utils.ActivityManager

/**
 * The current activity as the app records it (utils.ActivityManager), under the name the call
 * float uses.
 */
class ActivityStackManager private constructor() {

    fun currentActivity(): Activity? = ActivityManager.currentActivity

    companion object {
        private val INSTANCE = ActivityStackManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
