/*
 * Base for a panel that slides up from the bottom of a given container. Subclasses supply the
 * layout id and bind its views; showView inflates the layout, adds it to the root and animates
 * translationY from 85 dp down to 0 over 500 ms. dismissView plays the reverse animation, then
 * removes the view and notifies the listener. The inflated view is kept in contentView, which both
 * isShowing and dismissView read, so neither does anything before showView has been called.
 */
package com.obterex.teamup.widget.floattip

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obterex.teamup.extention.isVisible
import com.obterex.teamup.library.widget.floatview.OnFloatViewListener

abstract class BaseBottomFloatView {

    abstract fun attachLayout(): Int
    abstract fun initView(view: View?)

    private var contentView: View? = null
    /**
     * Uses the system display density and truncates the fraction, so 85 dp at density 2.75 gives
     * (85 × 2.75).toInt() = 233 px.
     */
    private fun dp2px(dp: Int): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dp * scale).toInt()
    }

    fun showView(context: Context, rootView: ViewGroup) {
        contentView = LayoutInflater.from(context).inflate(attachLayout(), null)
        initView(contentView)
        val animator = ObjectAnimator.ofFloat(
            contentView!!,
            "translationY",
            dp2px(85).toFloat(),
            0f
        ).setDuration(500)
        rootView.addView(contentView)
        animator.start()
    }

    /**
     * Same as the other overload, except that the caller's layout params decide size and placement
     * inside the root.
     */
    fun showView(context: Context, rootView: ViewGroup, lp: ViewGroup.LayoutParams) {
        contentView = LayoutInflater.from(context).inflate(attachLayout(), null)
        initView(contentView)
        val animator = ObjectAnimator.ofFloat(
            contentView!!,
            "translationY",
            dp2px(85).toFloat(),
            0f
        ).setDuration(500)
        rootView.addView(contentView, lp)
        animator.start()
    }

    fun dismissView(context: Context, rootView: ViewGroup, listener: OnFloatViewListener? = null) {
        contentView?.run {
            val animator = ObjectAnimator.ofFloat(
                this,
                "translationY",
                0f,
                dp2px(85).toFloat()
            ).setDuration(500)
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Removal waits for the slide-out to finish so the panel stays visible while
                    // it moves off screen.
                    rootView.removeView(contentView)
                    listener?.onDismiss()
                }
            })
            animator.start()
        }
    }

    /**
     * True only while a view exists, is visible and is still attached; after dismissView removes
     * it, its parent is null and this returns false.
     */
    fun isShowing() = contentView?.let { it.isVisible && it.parent != null } ?: false


}
