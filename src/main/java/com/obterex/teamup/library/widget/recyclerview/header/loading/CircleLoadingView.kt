/*
 * Draws a ring and, when currentProgress is above zero, an arc over it in the second paint. A pull
 * gesture can set currentProgress directly. The train animation only turns a rotation offset, so
 * the arc keeps its length while it spins. The animator, loadingFlag and rotation are shared by
 * start, stop and detach, and each of them resets them.
 */
package com.obterex.teamup.library.widget.recyclerview.header.loading

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Pull-to-refresh spinner: a ring (first colour) with an arc (second colour) of currentProgress
 * out of maxProgress (360) degrees. The "train" animation spins the arc until stopped.
 */
class CircleLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val maxProgress = 360

    var currentProgress: Int = 0
        set(value) {
            // Clamped so the sweep never passes a full circle: 400 stores 360, and −5 stores 0.
            field = value.coerceIn(0, maxProgress)
            invalidate()
        }

    /** True while the train animation runs. */
    var loadingFlag: Boolean = false
        private set

    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val bounds = RectF()
    private var rotation = 0f
    private var animator: ValueAnimator? = null

    init {
        val stroke = 2.5f * resources.displayMetrics.density
        ringPaint.strokeWidth = stroke
        arcPaint.strokeWidth = stroke
        ringPaint.color = Color.parseColor("#EFEFEF")
        arcPaint.color = Color.parseColor("#FB006E")
    }

    fun setColor(ringColor: Int, arcColor: Int) {
        ringPaint.color = ringColor
        arcPaint.color = arcColor
        invalidate()
    }

    fun startTrainAnimation() {
        // Without this guard a second start would replace the field while the first infinite
        // animator kept running, out of reach of stop.
        if (loadingFlag) return
        loadingFlag = true
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            // One 0→360 turn every 800 ms, repeated without end, at constant speed.
            duration = 800L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                rotation = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stopTrainAnimation() {
        loadingFlag = false
        animator?.cancel()
        animator = null
        rotation = 0f
        invalidate()
    }

    /**
     * Stops the infinite animator from invalidating a detached view. Unlike stopTrainAnimation,
     * this leaves rotation where it was.
     */
    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null
        loadingFlag = false
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val half = ringPaint.strokeWidth / 2
        // Largest square inside the padding, centred. For example, 100×60 px with 10 px padding
        // gives size 40, left = 10 + (80 − 40) / 2 = 30 and top = 10.
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        if (size <= 0f) return
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2
        // Inset by half the stroke so the ring's outer edge stays inside the square, not clipped.
        bounds.set(left + half, top + half, left + size - half, top + size - half)
        canvas.drawOval(bounds, ringPaint)
        if (currentProgress > 0) {
            // Starts at 12 o'clock (−90°) plus rotation and sweeps currentProgress degrees, so 90
            // draws a quarter circle.
            canvas.drawArc(bounds, -90f + rotation, currentProgress.toFloat(), false, arcPaint)
        }
    }
}
