package com.obterex.teamup.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * RelativeLayout whose height always equals its measured width (grid and thumbnail cells).
 */
open class SquareRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
