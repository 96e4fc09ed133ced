/*
 * Keeps the activity's first content child sized to the visible window while the soft keyboard
 * covers part of the screen. The constructor registers a global-layout listener on that child. On
 * each layout pass, possiblyResizeChildOfContent compares the visible frame height with the last
 * one seen. When the height has changed, it rewrites the child's FrameLayout height and requests a
 * new layout. Both heights subtract the navigation bar height, which counts only once the UIUtil
 * callback has set hasNavigationBar to true.
 */
package com.obterex.teamup.library.webview;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.obterex.teamup.library.utils.UIUtil;

import crossoverone.statuslib.StatusUtil;

/**
 * Resizes the activity's content view to the visible window area when the soft keyboard is shown.
 */
public class AndroidBug5497Workaround {

    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass always applies a height.
     */
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;
    private boolean hasNavigationBar;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> possiblyResizeChildOfContent(activity)
        );
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();

        UIUtil.isNavigationBarExist(activity, (hasNavigationBar, realHeight) -> {
            this.hasNavigationBar = hasNavigationBar;
        });
    }

    /**
     * The new instance is not stored here; the layout listener's lambda refers to it and keeps it
     * reachable.
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private int computeUsableHeight(Activity activity) {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int navigationBarHeight = getNavigationBarHeight(activity);
        return (r.bottom - r.top) - navigationBarHeight;
    }

    private int getNavigationBarHeight(Activity activity) {
        if (hasNavigationBar) {
            return StatusUtil.getNavigationBarHeight(activity);
        } else {
            return 0;
        }
    }


    private void possiblyResizeChildOfContent(Activity activity) {
        int usableHeightNow = computeUsableHeight(activity);
        if (usableHeightNow != usableHeightPrevious) {
            int totalHeight = mChildOfContent.getRootView().getHeight();
            int navigationBarHeight = getNavigationBarHeight(activity);
            totalHeight -= navigationBarHeight;
            int heightDifference = totalHeight - usableHeightNow;
            // A drop of more than a quarter of the screen is taken as the keyboard. With
            // totalHeight 2000 and usableHeightNow 1200, the difference of 800 exceeds 500, so the
            // height becomes 1200. With usableHeightNow 1900, the difference of 100 is ignored and
            // the full 2000 is restored.
            if (heightDifference > (totalHeight / 4)) {
                frameLayoutParams.height = totalHeight - heightDifference;
            } else {
                frameLayoutParams.height = totalHeight;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
