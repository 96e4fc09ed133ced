package com.obterex.teamup.library.pickerview

import android.content.Context
import android.util.AttributeSet

/**
 * The wheel picker used with a right-hand label per row (setRightTextListener); the skill picker
 * names it in its layout.
 */
class Loop2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LoopView(context, attrs, defStyleAttr)
