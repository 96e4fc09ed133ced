/*
 * getItemOffsets reserves a gap after each item and onDraw paints that same gap, using the same
 * rule that skips the last adapter position. Any orientation other than
 * LinearLayoutManager.HORIZONTAL is treated as vertical.
 */
package com.obterex.teamup.library.extention.recyclerview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider for linear lists: `space` pixels after every item but the last, filled with `color`.
 * Vertical lists inset the divider by leftPadding on the left; horizontal lists put leftPadding
 * before the first item.
 */
class LineItemDecorationView(
    private val orientation: Int,
    private val space: Int,
    color: Int,
    private val leftPadding: Int = 0
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position gets no offset.
        if (position == RecyclerView.NO_POSITION) return
        // The count comes from state.itemCount: with 5 items, positions 0 to 3 get a gap and 4
        // does not.
        val last = position == state.itemCount - 1
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            // leftPadding is added only as the first item's left offset.
            outRect.set(if (position == 0) leftPadding else 0, 0, if (last) 0 else space, 0)
        } else {
            outRect.set(0, 0, 0, if (last) 0 else space)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is drawn when there is no gap or the color is transparent.
        if (space <= 0 || paint.alpha == 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) continue
            // The bar starts past the child's margin, where its reserved offset begins.
            val lp = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                val left = child.right + lp.rightMargin
                c.drawRect(left.toFloat(), child.top.toFloat(), (left + space).toFloat(), child.bottom.toFloat(), paint)
            } else {
                // A vertical divider spans the parent's width inside its padding, starting
                // leftPadding further in.
                val top = child.bottom + lp.bottomMargin
                c.drawRect(
                    (parent.paddingLeft + leftPadding).toFloat(), top.toFloat(),
                    (parent.width - parent.paddingRight).toFloat(), (top + space).toFloat(), paint
                )
            }
        }
    }
}
