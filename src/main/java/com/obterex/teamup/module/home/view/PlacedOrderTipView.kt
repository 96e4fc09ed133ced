/*
 * Floating tip bubble that is added to a caller-supplied ViewGroup at given coordinates and later
 * removed, with each step optionally animated by a 300 ms scale around its own centre. The size
 * captured at construction drives both the centring under an anchor and the animation pivot.
 * showView remembers the first container, and dissmiss removes the view from it, so a tip must be
 * shown before it can be dismissed.
 */
package com.obterex.teamup.module.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import com.obterex.teamup.R
import com.obterex.teamup.base.listener.SimpleAnimationListener
import com.obterex.teamup.library.utils.UIUtil

class PlacedOrderTipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only on the first showView call; later calls with another container do not replace it,
     * so removal always targets the first one.
     */
    private var rootView: ViewGroup? = null

    private var viewWidth: Int = 0
    private var viewHeight: Int = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_quick_place_order_tip, this)
        viewWidth = UIUtil.getMeasuredWidth(this)
        viewHeight = UIUtil.getMeasuredHeight(this)
    }

    fun dissmiss(withScale: Boolean = true) {
        if (withScale) {
            val scaleAnimation = ScaleAnimation(
                1f,
                0.0f,
                1.0f,
                0.0f,
                Animation.ABSOLUTE,
                viewWidth / 2f,
                Animation.ABSOLUTE,
                viewHeight / 2f
            )
            scaleAnimation.setDuration(300)
            scaleAnimation.setRepeatCount(0)
            scaleAnimation.setAnimationListener(object : SimpleAnimationListener() {
                override fun onAnimationEnd(animation: Animation) {
                    // Removal waits for the animation to end so the shrink stays visible.
                    this@PlacedOrderTipView.clearAnimation()
                    rootView?.removeView(this@PlacedOrderTipView)
                }
            })
            this.startAnimation(scaleAnimation)
        } else {
            rootView?.removeView(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.clearAnimation()
    }

    fun showView(rootView: ViewGroup, anchorView: View) {
        // Centres the tip under the anchor and raises it 20 px onto the anchor's bottom edge. For
        // example, left 100, width 60 and viewWidth 200 give x = 100 - 70 = 30, so both centres
        // sit at 130. Anchor coordinates are relative to its parent, so this is right only when
        // that parent and rootView share coordinates.
        showView(rootView, anchorView.left - (viewWidth - anchorView.width) / 2, anchorView.bottom - 20)
    }

    fun showView(rootView: ViewGroup, startX: Int, startY: Int, withScale: Boolean = true) {
        x = startX.toFloat()
        y = startY.toFloat()
        if (this.rootView == null) {
            this.rootView = rootView
        }
        // addView throws if the tip already has a parent, so it must be removed before being shown
        // again.
        rootView.addView(this)
        if (withScale) {
            val scaleAnimation = ScaleAnimation(
                0.0f,
                1.0f,
                0.0f,
                1.0f,
                Animation.ABSOLUTE,
                viewWidth / 2f,
                Animation.ABSOLUTE,
                viewHeight / 2f
            )
            scaleAnimation.setDuration(300)
            scaleAnimation.setRepeatCount(0)
            this.startAnimation(scaleAnimation)
        }
    }
}
