/*
 * Draws circleCount dots centred in the view, step() apart, and follows the pager through
 * onPageScrolled and onPageSelected. While the pager scrolls from page current to current + 1,
 * offset moves radius and colour from one dot to the next. On ACTION_UP, a tap's x position is
 * mapped to the nearest dot and its index is reported.
 */
package com.obterex.teamup.module.gift.helper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

/**
 * Page dots under the gift pager: the current page's dot in the selected colour, growing from
 * minRadius to maxRadius as it is scrolled to; a tap on a dot goes to its page.
 */
class CustomCircleNavigator(context: Context) : View(context), IPagerNavigator {
    var circleCount = 0
        set(value) { field = value; requestLayout(); invalidate() }
    var maxRadius = 0
    var minRadius = 0
    var normalCircleColor = 0
    var selectedCircleColor = 0
    var circleSpacing = 0
    private var current = 0
    private var offset = 0f
    private var clickListener: ((Int) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setCircleClickListener(listener: (Int) -> Unit) {
        clickListener = listener
    }

    /**
     * Distance between two dot centres: one diameter plus the spacing, or a second diameter when
     * no spacing is set. Example: maxRadius 5 gives 20 with spacing 0, and 16 with spacing 6.
     */
    private fun step() = maxRadius * 2 + (if (circleSpacing > 0) circleSpacing else maxRadius * 2)

    /**
     * x of the first centre, chosen so the row of centres is centred. Example: width 100, step 20
     * and 3 dots give centres at 30, 50 and 70.
     */
    private fun startX() = (width - (step() * (circleCount - 1))) / 2f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = if (circleCount > 0) step() * circleCount else 0
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(maxRadius * 2, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until circleCount) {
            // share is how much of the selection a dot holds. Example: offset 0.3 from page 1
            // gives dot 1 a share of 0.7 and dot 2 a share of 0.3. The radius grows with share,
            // and a dot with 0.5 or more is drawn in the selected colour.
            val share = when (i) {
                current -> 1 - offset
                current + 1 -> offset
                else -> 0f
            }
            paint.color = if (share >= 0.5f) selectedCircleColor else normalCircleColor
            canvas.drawCircle(startX() + i * step(), height / 2f, minRadius + (maxRadius - minRadius) * share, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && circleCount > 0) {
            // Adding half a step before dividing rounds to the nearest centre. Clamping puts a tap
            // past either end on the first or the last dot.
            val index = ((event.x - startX() + step() / 2f) / step()).toInt().coerceIn(0, circleCount - 1)
            clickListener?.invoke(index)
        }
        // Touches are consumed only while a listener is set, so without one they pass on.
        return clickListener != null
    }

    override fun onAttachToMagicIndicator() = Unit
    override fun onDetachFromMagicIndicator() = Unit
    override fun notifyDataSetChanged() {
        requestLayout()
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        current = position
        offset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        current = position
        offset = 0f
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) = Unit
}
