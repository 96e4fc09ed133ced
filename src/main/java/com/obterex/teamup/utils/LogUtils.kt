package com.obterex.teamup.utils

import android.util.Log

/**
 * The app's debug log, written to logcat under [TAG] unless a tag is given.
 */
object LogUtils {

    private const val TAG = "TeamUp"

    @JvmStatic
    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    @JvmStatic
    fun error(msg: String) {
        Log.e(TAG, msg)
    }
}
