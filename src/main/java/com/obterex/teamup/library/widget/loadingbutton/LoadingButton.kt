/*
 * The whole loading state is isLoading plus a swap of the text colour. showLoading and hideLoading
 * switch that colour between the saved one and transparent, so the text keeps its layout but is
 * unseen. onDraw paints the arc in the saved colour and keeps asking for frames until loading
 * ends.
 */
package com.obterex.teamup.library.widget.loadingbutton

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.obterex.teamup.library.R

/**
 * Submit button that can show a spinner: while loading (attr lb_isLoading, showLoading()) its
 * text is hidden, a turning arc is drawn in its place and clicks are ignored; hideLoading()
 * restores it.
 */
class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val arcBounds = RectF()
    private var angle = 0f
    /**
     * The colour from before showLoading, which hideLoading puts back, so a setTextColor made
     * while loading is overwritten.
     */
    private var savedTextColor = 0

    var isLoading: Boolean = false
        private set

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton, defStyleAttr, 0)
        val loading = a.getBoolean(R.styleable.LoadingButton_lb_isLoading, false)
        a.recycle()
        gravity = Gravity.CENTER
        isClickable = true
        // Arc stroke is 2.5 dp, converted to pixels.
        arcPaint.strokeWidth = 2.5f * resources.displayMetrics.density
        if (loading) showLoading()
    }

    fun showLoading() {
        // Without this guard a second call would save TRANSPARENT as the colour to restore.
        if (isLoading) return
        isLoading = true
        savedTextColor = currentTextColor
        arcPaint.color = savedTextColor
        setTextColor(android.graphics.Color.TRANSPARENT)
        isEnabled = false
        invalidate()
    }

    fun hideLoading() {
        if (!isLoading) return
        isLoading = false
        setTextColor(savedTextColor)
        isEnabled = true
        invalidate()
    }

    /**
     * Also catches direct performClick calls, which do not check isEnabled.
     */
    override fun performClick(): Boolean = if (isLoading) false else super.performClick()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isLoading) return
        // A quarter of the shorter side: a 200×80 px button gets r = 20, an arc 40 px across in
        // the middle.
        val r = minOf(width, height) / 4f
        arcBounds.set(width / 2f - r, height / 2f - r, width / 2f + r, height / 2f + r)
        canvas.drawArc(arcBounds, angle, 270f, false, arcPaint)
        // 8° per frame, so one turn takes 45 frames (0.75 s at 60 fps). The frame loop stops by
        // itself, because the early return skips this repost once isLoading is false.
        angle = (angle + 8f) % 360f
        postInvalidateOnAnimation()
    }
}
