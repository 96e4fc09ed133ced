package com.obterex.teamup.utils

import android.os.Handler
import android.os.Looper
import com.tencent.imsdk.v2.V2TIMManager

/**
 * Runs a screen's IM work once the IM login is done. While it is not, onWaiting runs once and the
 * state is checked again every [CHECK_INTERVAL] ms; after [MAX_WAIT] ms onReady runs anyway, so the
 * screen's own login check can act.
 */
class ImInitHelper {

    private val handler = Handler(Looper.getMainLooper())

    fun waitForInit(onWaiting: () -> Unit, onReady: () -> Unit) {
        if (isImLoggedIn()) {
            onReady()
            return
        }
        onWaiting()
        var waited = 0L
        handler.postDelayed(object : Runnable {
            override fun run() {
                waited += CHECK_INTERVAL
                if (isImLoggedIn() || waited >= MAX_WAIT) {
                    onReady()
                } else {
                    handler.postDelayed(this, CHECK_INTERVAL)
                }
            }
        }, CHECK_INTERVAL)
    }

    private fun isImLoggedIn() = V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED

    companion object {
        private const val CHECK_INTERVAL = 300L
        private const val MAX_WAIT = 10_000L
    }
}
