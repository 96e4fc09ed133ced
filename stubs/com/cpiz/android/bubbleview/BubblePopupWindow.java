/*
 * Stand-in for BubbleView (com.cpiz.android.bubbleview), written from this app's callers:
 * a PopupWindow showing a bubble next to an anchor view with its arrow pointing at it, that can
 * close itself on a touch, on a touch outside, or after a delay.
 */
package com.cpiz.android.bubbleview;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class BubblePopupWindow extends PopupWindow {

    private final BubbleStyle mBubbleView;
    private long mDelayMillis = 0;
    private final Runnable mDismissRunnable = this::dismiss;

    public BubblePopupWindow(View contentView, BubbleStyle bubbleView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBubbleView = bubbleView;
        setBackgroundDrawable(new ColorDrawable(0));
        setCancelOnTouch(true);
        setCancelOnTouchOutside(true);
    }

    /** Tapping the bubble closes it. */
    public void setCancelOnTouch(boolean cancel) {
        getContentView().setOnClickListener(cancel ? v -> dismiss() : null);
    }

    /** Tapping outside the bubble closes it. */
    public void setCancelOnTouchOutside(boolean cancel) {
        setOutsideTouchable(cancel);
        setFocusable(cancel);
    }

    /** Closes the bubble this many ms after it is shown (0: stays). */
    public void setCancelOnLater(long delayMillis) {
        mDelayMillis = delayMillis;
    }

    /** Shows the bubble beside anchor; direction is where the arrow points (Down: bubble above the anchor). */
    public void showArrowTo(View anchor, BubbleStyle.ArrowDirection direction) {
        mBubbleView.setArrowDirection(direction);
        View content = getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int[] loc = new int[2];
        anchor.getLocationInWindow(loc);
        int x;
        int y;
        switch (direction) {
            case Up:
                x = loc[0] + (anchor.getWidth() - w) / 2;
                y = loc[1] + anchor.getHeight();
                break;
            case Left:
                x = loc[0] + anchor.getWidth();
                y = loc[1] + (anchor.getHeight() - h) / 2;
                break;
            case Right:
                x = loc[0] - w;
                y = loc[1] + (anchor.getHeight() - h) / 2;
                break;
            case Down:
            default:
                x = loc[0] + (anchor.getWidth() - w) / 2;
                y = loc[1] - h;
                break;
        }
        showAtLocation(anchor, Gravity.TOP | Gravity.START, Math.max(0, x), Math.max(0, y));
        if (mDelayMillis > 0) {
            content.removeCallbacks(mDismissRunnable);
            content.postDelayed(mDismissRunnable, mDelayMillis);
        }
    }

    @Override
    public void dismiss() {
        getContentView().removeCallbacks(mDismissRunnable);
        super.dismiss();
    }
}
