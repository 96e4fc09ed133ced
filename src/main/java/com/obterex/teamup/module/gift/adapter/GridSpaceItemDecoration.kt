/*
 * Spreads columnSpacing across each row so that every cell gives up the same width and no space
 * sits at the grid's outer edges; every row after the first gets rowSpacing above it.
 */
package com.obterex.teamup.module.gift.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Gaps between the cells of a grid: rowSpacing between rows, columnSpacing between columns (none at the edges). */
class GridSpaceItemDecoration(private val rowSpacing: Int, private val columnSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Without a GridLayoutManager the grid is treated as one column: no side gaps, and
        // rowSpacing above every item but the first.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        // A view that is being removed has no adapter position (a negative value) and gets no
        // offsets.
        if (position < 0) return
        // Example: with spanCount 3 and columnSpacing 30, column 0 gets left 0 and right 20,
        // column 1 gets left 10 and right 10, and column 2 gets left 20 and right 0, so each cell
        // gives up 20.
        val column = position % spanCount
        outRect.left = column * columnSpacing / spanCount
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount
        if (position >= spanCount) outRect.top = rowSpacing
    }
}
