/*
 * Draws a wheel of strings whose scroll position is a single float, offset, measured in rows.
 * Touch goes through a GestureDetector. Drags move offset directly. A fling or a finger release
 * calls snapTo, which animates offset to a whole row. Then settle normalizes offset and tells the
 * LoopScrollListener. onMeasure derives itemHeight from the text size, and scrolling and drawing
 * both do nothing until it is above zero.
 */
package com.obterex.teamup.library.pickerview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.obterex.teamup.library.R
import kotlin.math.abs
import kotlin.math.roundToInt

/** Told the index of the item that settles in the middle row. */
fun interface LoopScrollListener {
    fun onItemSelect(item: Int)
}

/** Gives the small text drawn right of the middle row for an index ("" for none). */
fun interface LoopRightTextListener {
    fun getRightText(item: Int): String
}

/**
 * Wheel picker: a vertical list of strings, drawItemCount rows visible, the middle row selected.
 * Dragging or flinging scrolls it; when it settles the nearest row snaps to the middle and the
 * LoopScrollListener gets its index. With canLoop the list wraps around, otherwise it stops at
 * both ends.
 */
open class LoopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Copied in setDataList, so later changes to the caller's list do not reach the wheel.
     */
    private var items: List<String> = emptyList()
    private var canLoop = true
    private var drawItemCount = 7
    /**
     * Index wanted in the middle row; setDataList applies it again to each new list, clamped into
     * that list.
     */
    private var initPosition = 0
    private val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val outerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val rightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.LEFT }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Height of one row in pixels, set in onMeasure; it stays 0 before the first measure, and
     * scroll, fling and drawing skip work while it is 0.
     */
    private var itemHeight = 0f

    /** Scroll position in rows; the selected row is its rounded value. */
    private var offset = 0f
    /**
     * The running snap animation; it is cancelled on touch-down so a new drag starts from where
     * the wheel stopped.
     */
    private var snapAnimator: ValueAnimator? = null
    private var loopListener: LoopScrollListener? = null
    private var rightTextListener: LoopRightTextListener? = null

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            snapAnimator?.cancel()
            return true
        }

        // dy is the pixel distance since the last event and is positive when the finger moves up.
        // Dividing it by itemHeight turns it into rows: 30 px with 60 px rows adds 0.5. Without
        // looping, clamp keeps offset within [0, size-1].
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            if (itemHeight > 0f) {
                offset = clamp(offset + dy / itemHeight)
                invalidate()
            }
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, vx: Float, vy: Float): Boolean {
            // The target lies a quarter second of velocity further on: vy of -2000 px/s with 50 px
            // rows moves the target 10 rows forward.
            if (itemHeight > 0f) snapTo(offset - vy * 0.25f / itemHeight)
            return true
        }
    })

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.LoopView, defStyleAttr, 0)
        canLoop = a.getBoolean(R.styleable.LoopView_canLoop, true)
        // coerceAtLeast(3) followed by "or 1" makes the count odd and at least 3, so one row sits
        // exactly in the middle: 4 becomes 5, 7 stays 7, and 1 becomes 3.
        drawItemCount = a.getInt(R.styleable.LoopView_drawItemCount, 7).coerceAtLeast(3) or 1
        initPosition = a.getInt(R.styleable.LoopView_initPosition, 0)
        // The defaults are 16 dp for the text and 12 dp for the right label, converted to pixels
        // with the display density.
        val textSize = a.getDimension(R.styleable.LoopView_textSize, 16 * density)
        centerPaint.textSize = textSize
        outerPaint.textSize = textSize
        centerPaint.color = a.getColor(R.styleable.LoopView_centerTextColor, Color.parseColor("#333333"))
        outerPaint.color = a.getColor(R.styleable.LoopView_topBottomTextColor, Color.parseColor("#AFAFAF"))
        linePaint.color = a.getColor(R.styleable.LoopView_lineColor, Color.parseColor("#E6E6E6"))
        rightPaint.color = a.getColor(R.styleable.LoopView_rightTextColor, Color.parseColor("#FB006E"))
        rightPaint.textSize = a.getDimension(R.styleable.LoopView_rightTextSize, 12 * density)
        a.recycle()
        linePaint.strokeWidth = density
        // The wheel starts at initPosition even before any data has been set.
        offset = initPosition.toFloat()
    }

    fun setDataList(list: List<String>) {
        items = ArrayList(list)
        // An empty list parks the wheel at 0. Otherwise initPosition is clamped into the list, so
        // 10 with 5 items starts on index 4.
        offset = if (items.isEmpty()) 0f else normalize(initPosition.coerceIn(0, items.size - 1).toFloat())
        requestLayout()
        invalidate()
    }

    fun setInitPosition(position: Int) {
        initPosition = position
        // Jumps without animation and without telling the listener. With no items, only the stored
        // position changes, and the next setDataList uses it.
        if (items.isNotEmpty()) {
            snapAnimator?.cancel()
            offset = position.coerceIn(0, items.size - 1).toFloat()
            invalidate()
        }
    }

    fun setCanLoop(loop: Boolean) {
        canLoop = loop
        // Turning looping off pulls an offset that lies outside the list back to the nearest end.
        offset = clamp(offset)
        invalidate()
    }

    /** Text size in sp. */
    fun setTextSize(size: Float) {
        // scaledDensity makes the size follow the user's font scale; the right label keeps its own
        // size.
        val px = size * resources.displayMetrics.scaledDensity
        centerPaint.textSize = px
        outerPaint.textSize = px
        requestLayout()
        invalidate()
    }

    fun setLoopListener(listener: LoopScrollListener?) {
        loopListener = listener
    }

    fun setRightTextListener(listener: LoopRightTextListener?) {
        rightTextListener = listener
        invalidate()
    }

    /** Index of the row now in the middle (0 when empty). */
    fun getSelectedItem(): Int {
        if (items.isEmpty()) return 0
        val i = offset.roundToInt()
        // With looping, floorMod maps any row to an index, so row -1 with 5 items gives 4. Without
        // looping, the row is clamped to the ends.
        return if (canLoop) Math.floorMod(i, items.size) else i.coerceIn(0, items.size - 1)
    }

    private fun clamp(value: Float): Float =
        if (canLoop || items.isEmpty()) value else value.coerceIn(0f, (items.size - 1).toFloat())

    /**
     * Shifts the value by whole laps so that its rounded value lies in [0, size): 12.0 with 5
     * items becomes 2.0, and -1.0 becomes 4.0. It is only called with whole values, so the drawing
     * does not jump.
     */
    private fun normalize(value: Float): Float =
        if (canLoop && items.isNotEmpty()) value - Math.floorDiv(value.roundToInt(), items.size) * items.size else value

    private fun snapTo(target: Float) {
        // The target is rounded to a whole row and clamped. When the wheel is already there,
        // settle runs at once, so the listener still hears the selection.
        val end = clamp(target.roundToInt().toFloat())
        snapAnimator?.cancel()
        if (abs(end - offset) < 0.001f) {
            settle()
            return
        }
        snapAnimator = ValueAnimator.ofFloat(offset, end).apply {
            // The duration grows by 80 ms per row from a base of 150 ms and is capped at 800 ms,
            // so a 3-row snap takes 390 ms.
            duration = (150 + 80 * abs(end - offset)).toLong().coerceAtMost(800L)
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                offset = it.animatedValue as Float
                invalidate()
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                // A ValueAnimator calls onAnimationEnd after onAnimationCancel. This flag keeps a
                // snap cancelled by a touch-down or by a newer snapTo from settling.
                private var cancelled = false
                override fun onAnimationCancel(animation: android.animation.Animator) {
                    cancelled = true
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    if (!cancelled) settle()
                }
            })
            start()
        }
    }

    private fun settle() {
        offset = normalize(offset.roundToInt().toFloat())
        invalidate()
        if (items.isNotEmpty()) loopListener?.onItemSelect(getSelectedItem())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (items.isEmpty()) return false
        gestures.onTouchEvent(event)
        // onFling has already run inside gestures.onTouchEvent for this ACTION_UP. So a running
        // animator here is the fling's snap, and only a release without a fling snaps from the
        // current offset.
        if ((event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) &&
            snapAnimator?.isRunning != true
        ) {
            snapTo(offset)
        }
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val fm = centerPaint.fontMetrics
        // Each row is twice the font height. The height actually granted then decides itemHeight,
        // so the rows fill the space the view really gets.
        val rowHeight = (fm.descent - fm.ascent) * 2f
        val desiredHeight = (rowHeight * drawItemCount).toInt() + paddingTop + paddingBottom
        val w = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val h = resolveSize(desiredHeight, heightMeasureSpec)
        setMeasuredDimension(w, h)
        itemHeight = (h - paddingTop - paddingBottom).toFloat() / drawItemCount
    }

    override fun onDraw(canvas: Canvas) {
        if (items.isEmpty() || itemHeight <= 0f) return
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val centerX = width / 2f
        canvas.drawLine(0f, centerY - itemHeight / 2, width.toFloat(), centerY - itemHeight / 2, linePaint)
        canvas.drawLine(0f, centerY + itemHeight / 2, width.toFloat(), centerY + itemHeight / 2, linePaint)
        // base is the row in the middle. Drawing half+1 rows on each side also covers rows that
        // are only partly scrolled into view.
        val base = offset.roundToInt()
        val half = drawItemCount / 2 + 1
        for (i in -half..half) {
            val row = base + i
            val index = if (canLoop) Math.floorMod(row, items.size) else row
            if (index < 0 || index >= items.size) continue
            // Rows are placed by their distance from the fractional offset, which gives the smooth
            // motion between snaps.
            val y = centerY + (row - offset) * itemHeight
            val paint = if (row == base) centerPaint else outerPaint
            val fm = paint.fontMetrics
            // Centers the glyphs vertically on y using the paint's font metrics.
            val baseline = y - (fm.ascent + fm.descent) / 2
            canvas.drawText(items[index], centerX, baseline, paint)
            if (row == base) {
                val right = rightTextListener?.getRightText(index)
                if (!right.isNullOrEmpty()) {
                    // The label starts 8 dp to the right of the middle text's right edge.
                    canvas.drawText(right, centerX + paint.measureText(items[index]) / 2 + 8 * resources.displayMetrics.density, baseline, rightPaint)
                }
            }
        }
    }
}
