package com.obterex.teamup.utils

import android.os.SystemClock

/**
 * Guards a click handler against a second tap within [MIN_CLICK_DELAY_TIME] ms of the last one.
 */
object FaskClickUitl {

    private const val MIN_CLICK_DELAY_TIME = 500L

    private var lastClickTime = 0L

    /** True when this click follows the last accepted one too closely and should be dropped. */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true
        }
        lastClickTime = now
        return false
    }
}
