/*
 * Reads up to four drawables with optional sizes from XML attrs at construction and applies them
 * as compound drawables with fixed bounds.
 */
package com.obterex.teamup.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.obterex.teamup.R

/**
 * TextView whose compound drawables (attrs leftDrawable, topDrawable, rightDrawable,
 * bottomDrawable) are drawn at the sizes given by the matching *Width / *Height attrs.
 */
class DrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView, defStyleAttr, 0)
        // A missing width or height attr falls back to the drawable's intrinsic size, and
        // coerceAtLeast(0) turns the -1 that colour or shape drawables report into 0.
        fun sized(d: Int, w: Int, h: Int): Drawable? {
            val drawable = a.getDrawable(d) ?: return null
            val width = a.getDimensionPixelSize(w, drawable.intrinsicWidth.coerceAtLeast(0))
            val height = a.getDimensionPixelSize(h, drawable.intrinsicHeight.coerceAtLeast(0))
            // setCompoundDrawables uses these bounds as they are, unlike the WithIntrinsicBounds
            // variant, so this is where the attr sizes take effect.
            drawable.setBounds(0, 0, width, height)
            return drawable
        }
        val left = sized(R.styleable.DrawableTextView_leftDrawable, R.styleable.DrawableTextView_leftDrawableWidth, R.styleable.DrawableTextView_leftDrawableHeight)
        val top = sized(R.styleable.DrawableTextView_topDrawable, R.styleable.DrawableTextView_topDrawableWidth, R.styleable.DrawableTextView_topDrawableHeight)
        val right = sized(R.styleable.DrawableTextView_rightDrawable, R.styleable.DrawableTextView_rightDrawableWidth, R.styleable.DrawableTextView_rightDrawableHeight)
        val bottom = sized(R.styleable.DrawableTextView_bottomDrawable, R.styleable.DrawableTextView_bottomDrawableWidth, R.styleable.DrawableTextView_bottomDrawableHeight)
        // Recycled only after all four sized() calls, which read from it.
        a.recycle()
        // With no drawable attr set, drawables the superclass set from attrs such as
        // android:drawableLeft are left untouched.
        if (left != null || top != null || right != null || bottom != null) {
            setCompoundDrawables(left, top, right, bottom)
        }
    }
}
