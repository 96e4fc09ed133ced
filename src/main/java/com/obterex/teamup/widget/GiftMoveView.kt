/*
 * Moves an image view from its own screen position to another view's position over one second,
 * then detaches it from its parent. The offsets come from both views' on-screen locations, so both
 * should already be laid out and attached when the method is called.
 */
package com.obterex.teamup.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class GiftMoveView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0): ImageView(
    context!!, attrs, defStyle) {

    public  fun setAnimatorList(view : View){
        val point = IntArray(2)
        view.getLocationOnScreen(point)
        val selfpoint = IntArray(2)
        this.getLocationOnScreen(selfpoint)
        // The translation target is the difference between the two top-left corners. For example,
        // with the target at x=500 and this view at x=100, translationX runs from 0 to 400.
        val animator = ObjectAnimator.ofFloat(this, "translationX", 0f, (point[0] - selfpoint[0]).toFloat())
        val animator2 = ObjectAnimator.ofFloat(this, "translationY", 0f, (point[1] - selfpoint[1]).toFloat())

        val animatorSet = AnimatorSet()
        // Duration set on the AnimatorSet applies to both child animators, so both axes finish
        // together.
        animatorSet.duration = 1000
        animatorSet.play(animator).with(animator2)
        animatorSet.start()
        // Only the Y animator gets the listener. Because both animators share the same duration,
        // its end marks the end of the whole move.
        animator2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The view is removed only when its parent is a ViewGroup. A view that is already
                // detached is left alone.
                if (this@GiftMoveView.parent != null) {
                    if (this@GiftMoveView.parent is ViewGroup) {
                        val viewgroup = this@GiftMoveView.parent as ViewGroup
                        viewgroup.removeView(this@GiftMoveView)
                    }
                }
            }

            // Removing the view on cancel as well keeps it from staying on screen at a partial
            // offset.
            override fun onAnimationCancel(animation: Animator) {
                if (this@GiftMoveView.parent != null) {
                    if (this@GiftMoveView.parent is ViewGroup) {
                        val viewgroup = this@GiftMoveView.parent as ViewGroup
                        viewgroup.removeView(this@GiftMoveView)
                    }
                }
            }

            override fun onAnimationStart(animation: Animator) {}
        })
    }
}
