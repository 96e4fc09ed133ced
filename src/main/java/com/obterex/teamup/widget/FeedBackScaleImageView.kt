/*
 * Image view that gives press feedback: on touch down it shrinks to 85% around its centre, and on
 * touch up or cancel it grows back, each step over 200 ms. Both animations are built in init and
 * built again in onFinishInflate. fillAfter holds the shrunk size while the finger stays down.
 * Every touch event is still passed to the superclass after the animation starts.
 */
package com.obterex.teamup.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.appcompat.widget.AppCompatImageView

class FeedBackScaleImageView : AppCompatImageView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    private fun initAnimation() {
        // The pivots are 0.5 relative to the view itself, so it shrinks toward its centre. A
        // 100px-wide view becomes 85px, losing 7.5px on each side.
        zoomInAnimation = ScaleAnimation(
            1.0f, 0.85f,
            1.0f, 0.85f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).also {
            it.duration = 200
            it.fillAfter = true
            it.repeatCount = 0
        }
        zoomOutAnimation = ScaleAnimation(
            0.85f, 1.0f,
            0.85f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).also {
            it.duration = 200
            it.fillAfter = true
            it.repeatCount = 0
        }
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        initAnimation()
    }

    /**
     * Set by initAnimation in init, before any touch can arrive.
     */
    private lateinit var zoomInAnimation: Animation
    private lateinit var zoomOutAnimation: Animation

    init {
        initAnimation()
    }

    /**
     * Only DOWN, UP and CANCEL start an animation; MOVE and other actions leave the current scale.
     * The superclass result is returned, so clicks and pressed state are handled as usual.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when(event?.action) {
            MotionEvent.ACTION_DOWN -> {
                startAnimation(zoomInAnimation)
            }
            MotionEvent.ACTION_UP -> {
                startAnimation(zoomOutAnimation)
            }
            MotionEvent.ACTION_CANCEL -> {
                startAnimation(zoomOutAnimation)
            }
        }
        return super.onTouchEvent(event)
    }
}
