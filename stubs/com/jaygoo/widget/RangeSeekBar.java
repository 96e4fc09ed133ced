/*
 * Stand-in for RangeSeekBar (com.jaygoo.widget), written from this app's callers.
 * A bar with two thumbs choosing a [left, right] part of the range [min, max], with optional tick
 * labels under it; changes are reported to an OnRangeChangedListener.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

    private float mMin = 0f;
    private float mMax = 100f;
    private float mLeft = 0f;
    private float mRight = 100f;
    private CharSequence[] mTickMarkTextArray;
    private OnRangeChangedListener mListener;
    private boolean mDraggingLeft;
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The AttributeSet goes only to View and no styled attributes are read, so the range,
        // colours and sizes keep these fixed values. The library takes them from XML attributes.
        mDensity = context.getResources().getDisplayMetrics().density;
        mTrackPaint.setColor(Color.LTGRAY);
        mTrackPaint.setStrokeWidth(2 * mDensity);
        mRangePaint.setColor(0xFFFB006E);
        mRangePaint.setStrokeWidth(2 * mDensity);
        mTextPaint.setColor(0xFF666666);
        mTextPaint.setTextSize(12 * mDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    /** Labels drawn evenly spaced under the bar, first at min and last at max. */
    public void setTickMarkTextArray(CharSequence[] tickMarkTextArray) {
        mTickMarkTextArray = tickMarkTextArray;
        invalidate();
    }

    /** The whole range; the chosen part is clamped into it. */
    public void setRange(float min, float max) {
        if (max <= min) {
            throw new IllegalArgumentException("setRange() max must be greater than min ! #max:" + max + " #min:" + min);
        }
        mMin = min;
        mMax = max;
        update(mLeft, mRight, false);
    }

    /** The chosen part [left, right]. */
    public void setProgress(float leftValue, float rightValue) {
        update(leftValue, rightValue, false);
    }

    private void update(float left, float right, boolean fromUser) {
        left = Math.max(mMin, Math.min(mMax, left));
        right = Math.max(mMin, Math.min(mMax, right));
        if (left > right) {
            float t = left;
            left = right;
            right = t;
        }
        mLeft = left;
        mRight = right;
        invalidate();
        if (mListener != null) {
            mListener.onRangeChanged(this, mLeft, mRight, fromUser);
        }
    }

    private float trackLeft() {
        return getPaddingLeft() + 10 * mDensity;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - 10 * mDensity;
    }

    private float xOf(float value) {
        float fraction = (value - mMin) / (mMax - mMin);
        return trackLeft() + fraction * (trackRight() - trackLeft());
    }

    private float valueAt(float x) {
        float width = trackRight() - trackLeft();
        float fraction = width <= 0 ? 0 : (x - trackLeft()) / width;
        fraction = Math.max(0f, Math.min(1f, fraction));
        return mMin + fraction * (mMax - mMin);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (48 * mDensity) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + 14 * mDensity;
        canvas.drawLine(trackLeft(), y, trackRight(), y, mTrackPaint);
        canvas.drawLine(xOf(mLeft), y, xOf(mRight), y, mRangePaint);
        // Thumbs are plain filled circles in the range colour. The library draws thumb drawables
        // that callers can set.
        canvas.drawCircle(xOf(mLeft), y, 9 * mDensity, mRangePaint);
        canvas.drawCircle(xOf(mRight), y, 9 * mDensity, mRangePaint);
        if (mTickMarkTextArray != null && mTickMarkTextArray.length > 0) {
            int n = mTickMarkTextArray.length;
            for (int i = 0; i < n; i++) {
                float x = n == 1 ? trackLeft() : trackLeft() + i * (trackRight() - trackLeft()) / (n - 1);
                canvas.drawText(String.valueOf(mTickMarkTextArray[i]), x, y + 28 * mDensity, mTextPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mDraggingLeft = Math.abs(value - mLeft) <= Math.abs(value - mRight);
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this, mDraggingLeft);
                }
                drag(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                drag(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drag(value);
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this, mDraggingLeft);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void drag(float value) {
        if (mDraggingLeft) {
            update(Math.min(value, mRight), mRight, true);
        } else {
            update(mLeft, Math.max(value, mLeft), true);
        }
    }
}
