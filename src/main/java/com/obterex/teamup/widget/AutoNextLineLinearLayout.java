/*
 * Lays out children left to right and wraps to a new row when a row would pass the width given by
 * the measure spec. onMeasure computes each child's rectangle and stores it in a map keyed by the
 * child view. onLayout then applies those stored rectangles, so it depends on onMeasure having run
 * for the current children. The measured height is the bottom of the last child placed.
 */
package com.obterex.teamup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Hashtable;

public class AutoNextLineLinearLayout extends LinearLayout {

    int mLeft;
    int mTop;
    int mRight;
    int mBottom;
    public static class Position {
        public int left;
        public int top;
        public int right;
        public int bottom;

        private Position() {
        }
    }
    /**
     * Maps each child View to the Position computed in onMeasure, which onLayout reads back.
     */
    Hashtable map = new Hashtable();
    public AutoNextLineLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public AutoNextLineLinearLayout(Context context, int defStyle, int defStyleRes){
        super(context);
    }
    public AutoNextLineLinearLayout(Context context){
        super(context);
    }
    /**
     * Returns the x of the child at row index i ending at child j. The first child in a row gets
     * the left padding, and each later child gets the previous child's x plus its width plus a
     * fixed gap of 30, ignoring margins. Example: with padding 10 and widths 50 and 40,
     * getPosition(2,2) is 30+(30+10+50)+40=160.
     */
    public int getPosition(int i, int j) {
        if (i > 0) {
            return 30 + (getPosition(i-1, j-1) + (this.getChildAt(j-1)).getMeasuredWidth());
        } else {
            return this.getPaddingLeft();
        }
    }
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = this.getChildCount();
        for(int i=0; i<childCount; i++) {
            View view = this.getChildAt(i);
            AutoNextLineLinearLayout.Position position = (AutoNextLineLinearLayout.Position) map.get(view);
            // A child with no stored Position is not laid out.
            if(null != position)
                view.layout(position.left, position.top, position.right, position.bottom);
        }
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int childCount = this.getChildCount();
        mLeft = 0;
        mRight = 0;
        // The first row starts at y 5.
        mTop = 5;
        mBottom = 0;
        int lineWidth = 0;
        int lineStart = 0;
        // top of the previous child; the first wrap starts from 0
        int lastTop = 0;
        // tallest child height on the current row
        int lineHeight = 0;
        for(int index=0; index<childCount; index++) {
            View view = this.getChildAt(index);
            LayoutParams layoutparams = (LayoutParams) view.getLayoutParams();
            // A spec of 0 means UNSPECIFIED with size 0, so each child measures at its own desired
            // size whatever its layout params say.
            view.measure(0, 0);
            int childWidth = view.getMeasuredWidth() + layoutparams.leftMargin + layoutparams.rightMargin;
            int childHeight = view.getMeasuredHeight();
            lineWidth += childWidth;
            AutoNextLineLinearLayout.Position position = new AutoNextLineLinearLayout.Position();
            position.left = getPosition(index - lineStart, index);
            position.right = position.left + view.getMeasuredWidth();
            mLeft = position.left;
            mRight = position.right;
            // Row width counts margins. Once it reaches the available width, or this child's right
            // edge passes it, this child starts a new row at x 0, ignoring padding, placed below the
            // previous row's top by that row's tallest height plus top margin.
            if (lineWidth >= width || (index > lineStart && position.right > width)) {
                lineWidth = childWidth;
                lineStart = index;
                position.left = 0;
                position.right = view.getMeasuredWidth();
                // Example: a previous row top of 5, a tallest height of 40 and a top margin of 4
                // give a new mTop of 49.
                mTop = lastTop + lineHeight + layoutparams.topMargin;
                lineHeight = 0;
                mLeft = position.left;
                mRight = position.right;
            }
            // This runs after any wrap, so a child that wraps sets the starting height of its new
            // row.
            lineHeight = Math.max(lineHeight, childHeight);
            mBottom = mTop + view.getMeasuredHeight() + layoutparams.bottomMargin;
            lastTop = mTop;
            // Only the top is shifted down by 3, so each laid-out child is 3 shorter than its
            // measured height.
            position.top = mTop + 3;
            position.bottom = mBottom;
            map.put(view, position);
        }
        // The height is the last child's bottom, which can be less than a taller child's bottom
        // earlier in that row. With no children it is 0.
        this.setMeasuredDimension(width, mBottom);
    }
    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // These width and height values are not used in measuring, because onMeasure measures
        // every child with spec 0.
        return new LayoutParams(0, 0);
    }
}
