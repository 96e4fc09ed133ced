/*
 * Builds and runs one-off view animations: height changes, alpha fades, a combined vertical slide
 * and fade, uniform scaling, an endless rotation and a vertical translation. Every helper except
 * strRotation creates an animator, configures it inside also or apply, and starts it at once, so
 * it returns Unit and callers get no animator to cancel or reuse. Work at the end, such as hiding
 * the view or running a callback, goes through SimpleAnimatorListener overrides. strRotation
 * instead returns a configured RotateAnimation that has not been started.
 */
package com.obterex.teamup.library.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.obterex.teamup.library.base.listener.SimpleAnimatorListener

object AnimationUtil {
    /**
     * 改变view 的高度
     * @param start Int 起始height
     * @param end Int 结束height
     */
    fun changeHeight(
        view: View,
        start: Int,
        end: Int,
        duration: Long = 300,
        onEnd: () -> Unit) = ValueAnimator.ofInt(start, end).also {
        // Each frame writes the animated Int into layoutParams.height, so the view must already
        // have layout params. requestLayout is needed because changing the params object alone
        // does not start a new measure pass.
        it.addUpdateListener {anim->
            val height = anim.animatedValue as Int
            view.layoutParams.height = height
            view.requestLayout()
        }
        it.addListener(object: SimpleAnimatorListener() {
            // Animator also calls onAnimationEnd after a cancel, so onEnd runs for cancelled
            // animations as well.
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }
        })
        it.duration = duration
    }.start()

    /**
     * 淡出动画
     * @param goneAtEnd 结束时隐藏view
     */
    fun fade(view: View, start: Float, end: Float, goneAtEnd: Boolean = false) = ObjectAnimator.ofFloat(
        view,
        "alpha",
        *floatArrayOf(start, end)
    ).also {
        // The duration is fixed at 800 ms, with no parameter for it, unlike the other helpers.
        it.duration = 800
        it.addListener(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                // Only visibility changes here; alpha stays at end, so a view faded out and then
                // shown again also needs its alpha restored.
                if (goneAtEnd) view.visibility = View.GONE
            }
        })
    }.start()

    fun mainTabAnimation(view: View, start: Float, end: Float, duration: Long = 300,
                         listener: Animator.AnimatorListener? = null) = AnimatorSet().also {
        val translationAnimator =ObjectAnimator.ofFloat(
            view,
            "translationY",
            *floatArrayOf(start, end)
        )
        // start < end means the view moves down and fades from 1 to 0; otherwise it fades from 0
        // to 1. For example, start 0 and end 200 take alpha from 1 to 0, and the view ends GONE.
        val alphaStart = if (start < end) 1f else 0f
        val alphaAnimator =ObjectAnimator.ofFloat(
            view,
            "alpha",
            *floatArrayOf(alphaStart, 1 - alphaStart)
        )

        it.addListener(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                if (start < end) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = View.VISIBLE
                }
                listener?.onAnimationEnd(animation)
            }

            override fun onAnimationStart(animation: Animator) {
                // The view is made visible at the start in both directions, so a GONE view can
                // animate in.
                view.visibility = View.VISIBLE
                listener?.onAnimationStart(animation)
            }
        })
        it.playTogether(translationAnimator, alphaAnimator)
        // Setting the duration on the AnimatorSet applies it to both child animators.
        it.duration = duration
    }.start()

    fun scale(view: View, start: Float, end: Float, goneAtEnd: Boolean = false, duration: Long= 1000) {
        val animatorSet = AnimatorSet()
        // Both axes share start and end, so scaling stays uniform. Here the durations are set on
        // each child rather than on the set.
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", *floatArrayOf(start, end)).setDuration(duration)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", *floatArrayOf(start, end)).setDuration(duration)
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.addListener(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                if (goneAtEnd) view.visibility = View.GONE
            }
        })
        animatorSet.start()
    }

    /**
     * Pivots 0.5 and 0.5 relative to the view itself place the rotation at its centre. This is a
     * view Animation rather than an Animator, so it runs on a view and is not started here.
     */
    fun strRotation() = RotateAnimation(
        0f,
        360f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    ).also {
        it.interpolator = LinearInterpolator()
        // Endless repeats with a linear interpolator give a steady 700 ms per full turn until the
        // animation is cleared.
        it.repeatCount = Animation.INFINITE
        it.duration = 700
    }

    fun translationY(view: View, start: Float, end: Float, duration: Long = 300) =
        ObjectAnimator.ofFloat(
           view,
           "translationY",
           *floatArrayOf(start, end)
        ).apply {
            // this.duration targets the animator, because inside apply a bare duration would refer
            // to the parameter of the same name.
            this.duration = duration
        }.start()
}
