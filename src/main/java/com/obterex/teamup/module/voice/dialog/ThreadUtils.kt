package com.obterex.teamup.module.voice.dialog

import android.os.Handler
import android.os.Looper

/** Runs a block on the main thread (at once when already on it). */
object ThreadUtils {
    private val handler = Handler(Looper.getMainLooper())

    fun runOnUi(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else handler.post(block)
    }
}
