package com.obterex.teamup.module.voice

import android.animation.Animator
import android.animation.ObjectAnimator
import android.widget.FrameLayout
import res.ViewIds
import util.DisplayUtils

class RoomActivityEnterAnimListener constructor(val activity:RoomActivity) : Animator.AnimatorListener{
    override fun onAnimationRepeat(animation: Animator) {

    }

    /**
     * After the enter animation ends, the welcome banner waits 2000 ms, then slides 240 dp along X
     * over 500 ms.
     */
    override fun onAnimationEnd(animation: Animator) {
        activity.findViewById<FrameLayout>(ViewIds.flWelcome).postDelayed({
            val animator = ObjectAnimator.ofFloat(
                activity.findViewById<FrameLayout>(ViewIds.flWelcome),
                "translationX", 0f, DisplayUtils.dp2px(activity,240f)
            )
            animator.duration = 500
            animator.start()
        }, 2000)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

}
