/*
 * Draws a ring animation centred in the view and runs it only between start() and stop(). start()
 * creates an endless two-second linear animator from 0 to 1. On each frame the animator writes its
 * value into fraction and invalidates. onDraw turns that one value into several rings, each
 * shifted by an equal share of the cycle. stop() cancels the animator, nulls it and redraws, and
 * onDraw draws nothing while animator is null. Detaching from the window calls stop(), so a
 * removed view does not keep animating.
 */
package com.obterex.teamup.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.obterex.teamup.R

/**
 * Rings that grow from rippleStartRadius to rippleEndRadius and fade out, rippleRepeatCount rings
 * at a time, while the call is ringing. rippleShape 0 draws filled rings, 1 outlines.
 */
class RippleWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var startRadius = 0f
    private var endRadius = 0f
    private var rings = 3
    /**
     * The animator's current phase, from 0 to 1. The update listener writes it and onDraw reads
     * it, and both run on the UI thread.
     */
    private var fraction = 0f
    private var animator: ValueAnimator? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RippleWaveView, defStyleAttr, 0)
        paint.color = a.getColor(R.styleable.RippleWaveView_rippleColor, Color.WHITE)
        startRadius = a.getDimension(R.styleable.RippleWaveView_rippleStartRadius, 0f)
        endRadius = a.getDimension(R.styleable.RippleWaveView_rippleEndRadius, 0f)
        // Clamping to at least 1 keeps the i / rings division in onDraw from dividing by zero when
        // the attribute is 0 or negative.
        rings = a.getInt(R.styleable.RippleWaveView_rippleRepeatCount, 3).coerceAtLeast(1)
        paint.style = if (a.getInt(R.styleable.RippleWaveView_rippleShape, 0) == 1) Paint.Style.STROKE else Paint.Style.FILL
        // A fixed 2dp line width, converted to pixels by density; it only shows when rippleShape
        // picks STROKE.
        paint.strokeWidth = 2f * resources.displayMetrics.density
        a.recycle()
    }

    fun start() {
        // A second start() while the animation runs returns here, so two animators never drive the
        // same fraction.
        if (animator?.isRunning == true) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 2000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                fraction = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
        fraction = 0f
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    override fun onDraw(canvas: Canvas) {
        if (animator == null) return
        val cx = width / 2f
        val cy = height / 2f
        // With no end radius set, rings grow to half the shorter side. For a 200x120 px view that
        // is 60 px.
        val end = if (endRadius > 0f) endRadius else minOf(cx, cy)
        val baseAlpha = paint.alpha
        for (i in 0 until rings) {
            // Each ring is offset by i / rings of a cycle and wraps past 1. With 3 rings at
            // fraction 0.8, f is 0.8, 0.133 and 0.467.
            val f = (fraction + i.toFloat() / rings) % 1f
            // Alpha falls linearly as a ring grows: with baseAlpha 255 and f = 0.8, the ring is
            // drawn at alpha 51.
            paint.alpha = ((1f - f) * baseAlpha).toInt()
            canvas.drawCircle(cx, cy, startRadius + (end - startRadius) * f, paint)
        }
        // Restoring the alpha keeps the next frame's baseAlpha at the colour's own alpha rather
        // than the last ring's faded one.
        paint.alpha = baseAlpha
    }
}
