/*
 * Insets every side of each cell by half the spacing, so neighbouring cells are separated by the
 * full amount while the outer edges get only half.
 */
package com.obterex.teamup.module.usercenter.decorate

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Decorate 列表 item 间距：横向/竖向固定间距（单位 px）。
 */
class DecorateGridItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Halving uses integer division: a spacing of 5 px gives 2 px per side.
        outRect.right = horizontalSpacing / 2
        outRect.left = horizontalSpacing / 2
        outRect.top = verticalSpacing / 2
        outRect.bottom = verticalSpacing / 2
    }
}
