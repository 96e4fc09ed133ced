/*
 * Holds one callback for when the home screen becomes visible; register replaces it, and trigger
 * runs it later on the main thread.
 */
package com.obterex.teamup.module.home

import android.os.Handler
import android.os.Looper

object HomePopupTrigger {

    @Volatile
    private var onHomeVisibleCallback: (() -> Unit)? = null

    fun register(callback: () -> Unit) {
        onHomeVisibleCallback = callback
    }

    fun trigger() {
        // The callback is read when the post runs, so calling unregister first makes the trigger
        // do nothing.
        Handler(Looper.getMainLooper()).post {
            onHomeVisibleCallback?.invoke()
        }
    }

    fun unregister() {
        onHomeVisibleCallback = null
    }
}
