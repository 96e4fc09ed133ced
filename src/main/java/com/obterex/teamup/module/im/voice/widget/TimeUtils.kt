package com.obterex.teamup.module.im.voice.widget

import java.util.Locale

object TimeUtils {
    /** A call's length as mm:ss, or h:mm:ss from one hour on. */
    @JvmStatic
    fun formatSeconds(seconds: Int): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s)
        else String.format(Locale.US, "%02d:%02d", m, s)
    }
}
