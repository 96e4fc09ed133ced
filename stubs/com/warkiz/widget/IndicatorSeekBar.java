/*
 * Stand-in for IndicatorSeekBar (com.warkiz.widget), written from this app's callers.
 * A horizontal seek bar over a float range [min, max] that shows its value above the thumb and
 * reports drags to an OnSeekChangeListener; progress reads as the rounded whole value.
 */
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {

    private float mMin = 0f;
    private float mMax = 100f;
    private float mProgress = 0f;
    private OnSeekChangeListener mListener;
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub reads no attributes of its own from the layout: min, max, progress and colours
     * stay at the code's defaults. The library instead reads its isb_ attributes, such as isb_min,
     * isb_max and isb_progress, from XML.
     */
    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTrackPaint.setColor(Color.LTGRAY);
        mTrackPaint.setStrokeWidth(2 * mDensity);
        mProgressPaint.setColor(0xFFFB006E);
        mProgressPaint.setStrokeWidth(2 * mDensity);
        mTextPaint.setColor(0xFF333333);
        mTextPaint.setTextSize(12 * mDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public float getMin() {
        return mMin;
    }

    public void setMin(float min) {
        mMin = min;
        if (mMax < mMin) {
            mMax = mMin;
        }
        setProgressInternal(mProgress, false);
    }

    public float getMax() {
        return mMax;
    }

    public void setMax(float max) {
        mMax = Math.max(max, mMin);
        setProgressInternal(mProgress, false);
    }

    /** The value rounded to a whole number. */
    public int getProgress() {
        return Math.round(mProgress);
    }

    public void setProgress(float progress) {
        setProgressInternal(progress, false);
    }

    public OnSeekChangeListener getOnSeekChangeListener() {
        return mListener;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        mListener = listener;
    }

    private void setProgressInternal(float progress, boolean fromUser) {
        float clamped = Math.max(mMin, Math.min(mMax, progress));
        boolean changed = clamped != mProgress;
        mProgress = clamped;
        invalidate();
        if ((changed || fromUser) && mListener != null) {
            SeekParams params = new SeekParams(this);
            params.progress = getProgress();
            params.progressFloat = mProgress;
            params.fromUser = fromUser;
            mListener.onSeeking(params);
        }
    }

    private float trackLeft() {
        return getPaddingLeft() + 8 * mDensity;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - 8 * mDensity;
    }

    private float xOf(float value) {
        float range = mMax - mMin;
        float fraction = range <= 0 ? 0 : (value - mMin) / range;
        return trackLeft() + fraction * (trackRight() - trackLeft());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (40 * mDensity) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() - getPaddingBottom() - 10 * mDensity;
        float x = xOf(mProgress);
        canvas.drawLine(trackLeft(), y, trackRight(), y, mTrackPaint);
        canvas.drawLine(trackLeft(), y, x, y, mProgressPaint);
        canvas.drawCircle(x, y, 8 * mDensity, mProgressPaint);
        canvas.drawText(String.valueOf(getProgress()), x, y - 14 * mDensity, mTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this);
                }
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                seekTo(event.getX());
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void seekTo(float x) {
        float width = trackRight() - trackLeft();
        float fraction = width <= 0 ? 0 : (x - trackLeft()) / width;
        fraction = Math.max(0f, Math.min(1f, fraction));
        setProgressInternal(mMin + fraction * (mMax - mMin), true);
    }
}
