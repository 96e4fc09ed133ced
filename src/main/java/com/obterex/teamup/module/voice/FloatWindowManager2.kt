package com.obterex.teamup.module.voice

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Sends the user to the system screen that grants the float window (overlay) permission. */
object FloatWindowManager2 {
    fun applyPermission(context: Context) {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${context.packageName}"))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
