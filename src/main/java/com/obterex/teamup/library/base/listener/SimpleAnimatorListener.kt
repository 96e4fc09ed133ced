package com.obterex.teamup.library.base.listener

import android.animation.Animator

/**
 * Animator.AnimatorListener with empty bodies; override only the events needed.
 */
open class SimpleAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
