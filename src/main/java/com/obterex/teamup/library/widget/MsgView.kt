package com.obterex.teamup.library.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.obterex.teamup.library.R

/**
 * Badge text (unread counts, gift counts) on a rounded background built from the MsgView attrs:
 * a solid or start/end gradient fill, corner radius (or half the height), stroke, and optionally
 * width forced equal to height so one digit shows as a circle.
 */
class MsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** How a count is shown: a plain dot or the number. */
    enum class DisplayType {
        DISPLAY_DOT,
        DISPLAY_NUMBER
    }

    private val background = GradientDrawable()
    private val colorStart: Int
    private val colorEnd: Int
    private val gradient: Boolean
    private val cornerRadius: Float
    private val radiusHalfHeight: Boolean
    private val widthHeightEqual: Boolean
    private val strokeColor: Int
    private val strokeWidth: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MsgView, defStyleAttr, 0)
        colorStart = a.getColor(R.styleable.MsgView_mv_backgroundColorStart, Color.parseColor("#FB006E"))
        colorEnd = a.getColor(R.styleable.MsgView_mv_backgroundColorEnd, colorStart)
        gradient = a.getBoolean(R.styleable.MsgView_mv_bg_gradient, false)
        cornerRadius = a.getDimension(R.styleable.MsgView_mv_cornerRadius, 0f)
        radiusHalfHeight = a.getBoolean(R.styleable.MsgView_mv_isRadiusHalfHeight, false)
        widthHeightEqual = a.getBoolean(R.styleable.MsgView_mv_isWidthHeightEqual, false)
        strokeColor = a.getColor(R.styleable.MsgView_mv_strokeColor, Color.TRANSPARENT)
        strokeWidth = a.getDimensionPixelSize(R.styleable.MsgView_mv_strokeWidth, 0)
        a.recycle()
        gravity = Gravity.CENTER
        applyBackground()
    }

    /** Shows an unread count (99+ above 99); hidden at 0. */
    fun setMessageCount(count: Int) {
        visibility = if (count > 0) VISIBLE else GONE
        text = if (count > 99) "99+" else count.toString()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (widthHeightEqual && measuredWidth < measuredHeight) {
            setMeasuredDimension(measuredHeight, measuredHeight)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) applyBackground()
    }

    private fun applyBackground() {
        if (gradient) {
            background.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            background.colors = intArrayOf(colorStart, colorEnd)
        } else {
            background.setColor(colorStart)
        }
        background.cornerRadius = if (radiusHalfHeight) height / 2f else cornerRadius
        background.setStroke(strokeWidth, strokeColor)
        setBackground(background)
    }
}
