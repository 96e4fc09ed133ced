package com.obterex.teamup.module.home.util

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Whether the user lets this app post notifications (reported with the push state). */
class PushSettings private constructor(private val context: Context) {

    fun isEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    companion object {
        fun from(context: Context): PushSettings = PushSettings(context.applicationContext)
    }
}
