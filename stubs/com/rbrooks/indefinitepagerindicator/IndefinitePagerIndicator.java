/*
 * Stand-in for IndefinitePagerIndicator (com.rbrooks.indefinitepagerindicator), written from this
 * app's callers: a row of dots, one per page of an attached ViewPager, the current one highlighted.
 */
package com.rbrooks.indefinitepagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class IndefinitePagerIndicator extends View {

    private ViewPager mViewPager;
    private int mCurrent;
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpacing;

    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            mCurrent = position;
            invalidate();
        }
    };

    public IndefinitePagerIndicator(Context context) {
        this(context, null);
    }

    public IndefinitePagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndefinitePagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mSpacing = 8 * density;
        mDotPaint.setColor(0x66FFFFFF);
        mSelectedPaint.setColor(0xFFFFFFFF);
    }

    public void attachToViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(mPageListener);
            mCurrent = viewPager.getCurrentItem();
        }
        invalidate();
    }

    private int count() {
        PagerAdapter adapter = mViewPager == null ? null : mViewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count <= 1) {
            return;
        }
        float total = (count - 1) * mSpacing;
        float startX = getWidth() / 2f - total / 2f;
        float y = getHeight() / 2f;
        // Every page gets a full-size dot and the colours are fixed. The library shows a limited
        // window of dots that shrink toward its ends and reads its colours from attributes.
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * mSpacing, y, mRadius, i == mCurrent ? mSelectedPaint : mDotPaint);
        }
    }
}
