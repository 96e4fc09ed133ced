/*
 * Stand-in for BubbleView (com.cpiz.android.bubbleview), written from this app's callers:
 * a TextView drawn on a rounded dark bubble with a small arrow on the side its direction names.
 */
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

public class BubbleTextView extends TextView implements BubbleStyle {

    private ArrowDirection mArrowDirection = ArrowDirection.None;
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final float mArrowSize;
    private final float mCorner;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This stub reads nothing from attrs, so bubble attributes set in a layout, such as arrow
        // direction, fill color or corner radius, have no effect here, unlike the library's view,
        // which reads them; size, corner, fill and padding are fixed below.
        float density = context.getResources().getDisplayMetrics().density;
        mArrowSize = 6 * density;
        mCorner = 4 * density;
        mFillPaint.setColor(0xCC000000);
        setTextColor(Color.WHITE);
        int pad = (int) (8 * density);
        setPadding(pad, pad, pad, pad);
    }

    @Override
    public void setArrowDirection(ArrowDirection arrowDirection) {
        mArrowDirection = arrowDirection == null ? ArrowDirection.None : arrowDirection;
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        int extra = (int) mArrowSize;
        setPadding(pad + (mArrowDirection == ArrowDirection.Left ? extra : 0),
                pad + (mArrowDirection == ArrowDirection.Up ? extra : 0),
                pad + (mArrowDirection == ArrowDirection.Right ? extra : 0),
                pad + (mArrowDirection == ArrowDirection.Down ? extra : 0));
        invalidate();
    }

    @Override
    public ArrowDirection getArrowDirection() {
        return mArrowDirection;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        mRect.set(mArrowDirection == ArrowDirection.Left ? mArrowSize : 0,
                mArrowDirection == ArrowDirection.Up ? mArrowSize : 0,
                w - (mArrowDirection == ArrowDirection.Right ? mArrowSize : 0),
                h - (mArrowDirection == ArrowDirection.Down ? mArrowSize : 0));
        canvas.drawRoundRect(mRect, mCorner, mCorner, mFillPaint);
        mPath.reset();
        // The arrow always sits at the middle of its side in this stub, while the library's view
        // can place it elsewhere along the side, for example toward the anchor it points at.
        switch (mArrowDirection) {
            case Down:
                mPath.moveTo(w / 2 - mArrowSize, mRect.bottom);
                mPath.lineTo(w / 2, h);
                mPath.lineTo(w / 2 + mArrowSize, mRect.bottom);
                break;
            case Up:
                mPath.moveTo(w / 2 - mArrowSize, mRect.top);
                mPath.lineTo(w / 2, 0);
                mPath.lineTo(w / 2 + mArrowSize, mRect.top);
                break;
            case Left:
                mPath.moveTo(mRect.left, h / 2 - mArrowSize);
                mPath.lineTo(0, h / 2);
                mPath.lineTo(mRect.left, h / 2 + mArrowSize);
                break;
            case Right:
                mPath.moveTo(mRect.right, h / 2 - mArrowSize);
                mPath.lineTo(w, h / 2);
                mPath.lineTo(mRect.right, h / 2 + mArrowSize);
                break;
            default:
                break;
        }
        mPath.close();
        canvas.drawPath(mPath, mFillPaint);
        super.onDraw(canvas);
    }
}
