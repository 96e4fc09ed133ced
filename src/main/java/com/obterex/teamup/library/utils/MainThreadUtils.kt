package com.obterex.teamup.library.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the main thread through one main-looper Handler.
 */
object MainThreadUtils {

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /** Runs now when already on the main thread, otherwise posts it. */
    fun runOnMainThread(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else handler.post(task)
    }

    fun post(task: Runnable) {
        handler.post(task)
    }

    fun postDelayed(task: Runnable, delayMillis: Long) {
        handler.postDelayed(task, delayMillis)
    }

    fun removeRunnable(task: Runnable) {
        handler.removeCallbacks(task)
    }
}
