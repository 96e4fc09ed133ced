/*
 * A Scroller whose every scroll runs for mDuration milliseconds, whatever duration the caller
 * passes in; the default is 1500 ms.
 */
package com.obterex.teamup.library.pager.helper

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

class FixedViewPagerSpeedScroller @JvmOverloads constructor(
    context: Context,
    interpolator: Interpolator,
    flywheel: Boolean = false
) : Scroller(context, interpolator, flywheel) {

    //默认滑动时长 1.5s
    var mDuration = 1500

    fun setmDuration(duration: Int) {
        mDuration = duration
    }

    /**
     * This overload forwards to the five-argument overload, so both paths end with mDuration and a
     * changed mDuration applies only to scrolls started afterwards.
     */
    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        startScroll(startX, startY, dx, dy, mDuration)
    }

    // Always uses the fixed duration, ignoring the one passed in
    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, mDuration)
    }
}
