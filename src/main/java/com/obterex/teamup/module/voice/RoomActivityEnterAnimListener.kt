/*
 * Animator listener for the welcome strip: after the watched animation ends, it waits two seconds
 * and then slides the strip 240dp to the right over 500 ms. Its other callbacks do nothing.
 */
package com.obterex.teamup.module.voice

import com.obterex.teamup.R

import android.animation.Animator
import android.animation.ObjectAnimator
import android.widget.FrameLayout
import com.obterex.teamup.library.utils.UIUtil

class RoomActivityEnterAnimListener constructor(val activity:RoomActivity) : Animator.AnimatorListener{
    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // The strip is looked up again on the activity when the delay fires.
        activity.findViewById<FrameLayout>(R.id.flWelcome).postDelayed({
            val animator = ObjectAnimator.ofFloat(
                activity.findViewById<FrameLayout>(R.id.flWelcome),
                "translationX", 0f, UIUtil.dip2px(activity,240f).toFloat()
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
