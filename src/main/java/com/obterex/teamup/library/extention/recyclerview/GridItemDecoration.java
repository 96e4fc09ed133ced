/*
 * Adds spacing between RecyclerView items in a grid of spanCount columns: each item gets rowSpace
 * on its left and columnSpace below, except that items starting a row get no left offset.
 */
package com.obterex.teamup.library.extention.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private int rowSpace;
    private int columnSpace;
    private int spanCount;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = rowSpace;
        outRect.bottom = columnSpace;

        int pos = parent.getChildLayoutPosition(view);
        // Positions 0, spanCount, 2*spanCount and so on start a row; with spanCount 3, items 0 and
        // 3 get left 0 while 1, 2 and 4 get rowSpace. spanCount must be nonzero or the modulo
        // throws ArithmeticException.
        if (pos % spanCount == 0) {
            outRect.left = 0;
        }
    }

    /**
     * Uses one size for both the left and bottom offsets.
     */
    public GridItemDecoration(int spaceSize, int spanCount) {
        this(spaceSize, spaceSize, spanCount);
    }

    public GridItemDecoration(int rowSpaceSize, int columnSpaceSize, int spanCount) {
        this.rowSpace = rowSpaceSize;
        this.columnSpace = columnSpaceSize;
        this.spanCount = spanCount;
    }
}
