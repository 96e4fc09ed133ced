/*
 * Reads four attrs once at construction onto the inherited CircleImageView properties; when an
 * attr is absent the defaults are transparent colours, a zero border and no overlay.
 */
package com.obterex.teamup.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.obterex.teamup.R
import com.obterex.teamup.library.component.CircleImageView

/**
 * Avatar image clipped to an oval, configured from the OvalImageView attrs (border_color,
 * border_width, civ_border_overlay, civ_circle_background_color).
 */
class OvalImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CircleImageView(context, attrs, defStyleAttr) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.OvalImageView, defStyleAttr, 0)
        borderColor = a.getColor(R.styleable.OvalImageView_border_color, Color.TRANSPARENT)
        borderWidth = a.getDimensionPixelSize(R.styleable.OvalImageView_border_width, 0)
        borderOverlay = a.getBoolean(R.styleable.OvalImageView_civ_border_overlay, false)
        circleBackgroundColor =
            a.getColor(R.styleable.OvalImageView_civ_circle_background_color, Color.TRANSPARENT)
        // Recycled after the last read, since the values are already copied into the properties.
        a.recycle()
    }
}
