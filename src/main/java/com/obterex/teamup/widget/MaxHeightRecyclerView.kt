/*
 * Limits a RecyclerView's height to the size given by its maxHeight layout attribute.
 */
package com.obterex.teamup.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.obterex.teamup.R

class MaxHeightRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private var maxHeight = 0

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // Missing, match_parent (-1) or wrap_content (-2) values all fail the positive check in
        // onMeasure and leave the height uncapped.
        maxHeight = ta.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight)
        ta.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var heightSpec = heightSpec
        if (maxHeight > 0) {
            // Replaces the parent's height spec. With maxHeight 300px, content 500px tall measures
            // 300, while content 200px tall stays 200.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthSpec, heightSpec)
    }
}
