package com.obterex.teamup.base.listener

import android.view.animation.Animation

/**
 * An [Animation.AnimationListener] with empty callbacks, so callers override only what they need.
 */
open class SimpleAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
}
