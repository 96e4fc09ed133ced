/*
 * Starts a Timer whose background thread posts the task to the main thread after delay, then every
 * period milliseconds, and returns it for cancelling.
 */
package com.obterex.teamup.utils

import com.obterex.teamup.library.utils.MainThreadUtils
import java.util.Timer
import java.util.TimerTask

object TimerUtil {

    fun startTimer(task: () -> Unit, delay: Long = 500L, period: Long = 500L): Timer {
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                MainThreadUtils.runOnMainThread { task() }
            }
        }, delay, period)
        return timer
    }

}
