/*
 * Pauses Glide image loading while a RecyclerView is flung vertically faster than a
 * device-dependent threshold, and resumes it otherwise. bind installs a fling listener that
 * records in shared object state whether the fling exceeded the threshold. It also installs a
 * scroll listener that pauses or resumes loading on each dragging or settling change and clears
 * the flag when scrolling goes idle.
 */
package com.obterex.teamup.widget.recyclerview.helper

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.obterex.teamup.library.widget.recyclerview.helper.DeviceManager
import com.bumptech.glide.Glide
import kotlin.math.abs
import kotlin.math.max

object FastScrollPauseLoadImgUtil {

    // Fling velocity above which image loading is paused
    private val speed by lazy { computeSpeed() }

    /**
     * Held on the object, so it is shared by every RecyclerView passed to bind.
     */
    private var isFlinging = false


    class FlingVelocityListener : RecyclerView.OnFlingListener() {

        override fun onFling(velocityX: Int, velocityY: Int): Boolean {
            // RecyclerView calls this before switching to SETTLING, so the flag is set when the
            // scroll listener checks it; returning false lets the normal fling proceed.
            isFlinging = abs(velocityY) > speed
            return false
        }
    }

    class ScrollStateListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    resumeLoading(recyclerView)
                    isFlinging = false
                }
                RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                    if (isFlinging) {
                        pauseLoading(recyclerView)
                    } else {
                        resumeLoading(recyclerView)
                    }
                }
            }
        }
    }

    /**
     * 快速滚动时是否暂停图片加载功能
     */
    fun bind(recyclerView: RecyclerView) {
        recyclerView.onFlingListener = FlingVelocityListener()
        recyclerView.addOnScrollListener(ScrollStateListener())
    }

    @SuppressLint("CheckResult")
    private fun resumeLoading(view: RecyclerView) {
        try {
            Glide.with(view.context).resumeRequests()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @SuppressLint("CheckResult")
    private fun pauseLoading(view: RecyclerView) {
        try {
            Glide.with(view.context).pauseRequests()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun computeSpeed(): Int {
        var chipCode = DeviceManager.getCpuYear()
        // Keeps the newest of the three year values, e.g. CPU 2015 and RAM 2017 give 2017 and a
        // threshold of 16000.
        chipCode = max(chipCode, DeviceManager.getRamYear())
        chipCode = max(chipCode, DeviceManager.getClockSpeedYear())
        if (chipCode != -1) {
            return when (chipCode) {

                in Int.MIN_VALUE..2014 ->
                    4000
                in 2015..2016 -> 6000
                // Any code after 2017 falls to 23000.
                2017 -> 16000
                else -> 23000
            }
        }
        // Reached only when the combined value is -1.
        return 6000
    }
}
