/*
 * Wraps CountDownTimer: starts a countdown measured in seconds and returns it so callers can
 * cancel it.
 */
package com.obterex.teamup.utils

import android.os.CountDownTimer

object CountDownTimerUtil {
    /**
     * @param finished 倒计时结束
     */
    fun startTimer(futureTime: Long, finished: () -> Unit, onTick: (Long) -> Unit): CountDownTimer {
        // Seconds become milliseconds: futureTime 5 gives 5000 ms, and onTick fires about every
        // 1000 ms with the milliseconds left.
        val countDownTimer = object : CountDownTimer(futureTime * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                onTick.invoke(millisUntilFinished)
            }

            override fun onFinish() {
                finished.invoke()
            }

        }
        countDownTimer.start()
        return countDownTimer
    }


}
