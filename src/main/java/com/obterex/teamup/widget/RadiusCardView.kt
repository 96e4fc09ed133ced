/*
 * Reads four corner radii once at construction and clips all child drawing to a rounded rectangle
 * built from them in dispatchDraw.
 */
package com.obterex.teamup.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.obterex.teamup.R

/**
 * CardView whose four corners have their own radii (rcv_topLeftRadiu, rcv_topRightRadiu,
 * rcv_bottomRightRadiu, rcv_bottomLeftRadiu); children are clipped to that shape.
 */
class RadiusCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val radii: FloatArray
    private val path = Path()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView, defStyleAttr, 0)
        val tl = a.getDimension(R.styleable.RadiusCardView_rcv_topLeftRadiu, 0f)
        val tr = a.getDimension(R.styleable.RadiusCardView_rcv_topRightRadiu, 0f)
        val br = a.getDimension(R.styleable.RadiusCardView_rcv_bottomRightRadiu, 0f)
        val bl = a.getDimension(R.styleable.RadiusCardView_rcv_bottomLeftRadiu, 0f)
        a.recycle()
        // addRoundRect takes x and y radius pairs clockwise from top-left, so each value is
        // repeated to keep its corner circular.
        radii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
        // Zeroes CardView's uniform corner radius so that it adds no rounding of its own.
        radius = 0f
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The path is rebuilt on each draw from the current size, so it follows resizes, and
        // restoreToCount keeps the clip from reaching later drawing.
        path.reset()
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radii, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }
}
