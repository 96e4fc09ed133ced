package com.obterex.teamup.library.im.utils

import android.util.Log

/**
 * Log of the chat kit: android.util.Log with a common tag prefix.
 */
object TUIKitLog {
    private const val PREFIX = "TUIKit-"

    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(PREFIX + tag, msg)
    }

    @JvmStatic
    fun i(tag: String, msg: String) {
        Log.i(PREFIX + tag, msg)
    }

    @JvmStatic
    fun w(tag: String, msg: String) {
        Log.w(PREFIX + tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(PREFIX + tag, msg)
    }
}
