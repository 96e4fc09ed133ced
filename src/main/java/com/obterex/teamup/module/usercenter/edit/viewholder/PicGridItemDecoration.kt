/*
 * Sets per-item offsets for a RecyclerView grid so that columns are separated by spacingX and rows
 * by spacingY, with no outer left or right margin. Each call works out the column from the adapter
 * position, and mNeedLeftSpacing carries a value from one call to the next, so the offsets depend
 * on items being measured in position order.
 */
package com.obterex.teamup.module.usercenter.edit.viewholder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PicGridItemDecoration @JvmOverloads constructor(
    private val spacingX: Int,        // 横向间距
    private val spacingY: Int,        // 纵向间距
    private val lastNeedSpace: Boolean = false,   // 底部边是否需要间距
) : RecyclerView.ItemDecoration() {

    /**
     * This is set after a first-column item and cleared in every other branch, so it marks a
     * middle-column item that directly follows the first column.
     */
    private var mNeedLeftSpacing = false

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // A layout manager of any other type makes this cast throw.
        val layoutManager: GridLayoutManager = (parent.layoutManager as GridLayoutManager)
        // 获取列数
        val spanCount = layoutManager.spanCount
        // 获取SpanSize
        val spanSizeLookup = layoutManager.spanSizeLookup
        // 一列的宽度
        val W = (parent.width - spacingX * (spanCount - 1)) / spanCount
        // 每个View左右的间距 = 所有的View间距，如果你需要让四周也有间距且四周的宽度和每个View之间的宽度是一样的则就等于所有View的间距
        val padding = parent.width / spanCount - W
        val position = parent.getChildAdapterPosition(view)// item position
        if (spanSizeLookup.getSpanSize(position) == spanCount) {
            outRect.top = 0 // 顶部
        } else {
            outRect.top = spacingY // 顶部
        }
        if (position % spanCount == 0) {// item处于第一列
            outRect.left = 0
            outRect.right = padding// item的右间距
            mNeedLeftSpacing = true
        } else if ((position + 1) % spanCount == 0) {// item处于最后一列
            mNeedLeftSpacing = false
            outRect.right = 0
            outRect.left = padding// item的左间距
        } else if (mNeedLeftSpacing) {// item处于中间列
            mNeedLeftSpacing = false
            // Continuing the example, position 1 gets left = 20 - 13 = 7 and, since it sits beside
            // the last of three columns, right = 7 as well, so both gaps add up to 13 + 7 = 20.
            outRect.left = spacingX - padding// item的左间距
            if ((position + 2) % spanCount == 0) {
                outRect.right = spacingX - padding// item的右间距
            } else {
                outRect.right = spacingX / 2// item的右间距
            }
        } else if ((position + 2) % spanCount == 0) {
            mNeedLeftSpacing = false
            outRect.left = spacingX / 2// item的左间距
            outRect.right = spacingX - padding// item的右间距
        } else {
            mNeedLeftSpacing = false
            outRect.left = spacingX / 2// item的左间距
            outRect.right = spacingX / 2// item的右间距
        }
        val itemCount = state.itemCount
        var rowCount: Int // 行数
        // rowCount is derived from the total item count, so only the last row passes the check below.
        rowCount = Math.ceil((1.0f * itemCount / spanCount).toDouble()).toInt()
        if (lastNeedSpace && position >= (rowCount - 1) * spanCount) {
            // grid的底部
            outRect.bottom = spacingY
        } else {
            // grid的底部
            outRect.bottom = 0
        }
        // Full-span items end with no side offsets, whatever the column branches set above.
        if (spanSizeLookup.getSpanSize(position) == spanCount) {
            outRect.left = 0
            outRect.right = 0
        }
    }
}
