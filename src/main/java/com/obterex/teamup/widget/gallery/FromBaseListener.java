package com.obterex.teamup.widget.gallery;

import android.graphics.Rect;
import android.view.View;

import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;
import com.alexvasilkov.gestures.transition.tracker.FromTracker;

/**
 * Supplies the "from" view of a gallery transition: when the animator asks for an item id, the
 * tracker gives its position and view in parentView. A shown item becomes the from-view (and is
 * scrolled fully into view when autoScroll); an item not shown gets no from-view and, with
 * autoScroll, is scrolled to.
 */
public abstract class FromBaseListener<P extends View, ID> extends ViewsTransitionAnimator.RequestListener<ID> {

    private static final int NO_POSITION = -1;

    private final P parentView;
    private final FromTracker<ID> tracker;
    private final boolean autoScroll;

    public FromBaseListener(P parentView, FromTracker<ID> tracker, boolean autoScroll) {
        this.parentView = parentView;
        this.tracker = tracker;
        this.autoScroll = autoScroll;
    }

    /** Whether the item at pos is laid out in parentView now. */
    public abstract boolean isShownInList(P parentView, int pos);

    public abstract void scrollToPosition(P parentView, int pos);

    @Override
    public void onRequestView(ID id) {
        int position = tracker.getPositionById(id);
        if (position == NO_POSITION) {
            getAnimator().setFromNone(id);
            return;
        }
        if (isShownInList(parentView, position)) {
            View view = tracker.getViewById(id);
            if (view == null) {
                getAnimator().setFromNone(id);
            } else {
                getAnimator().setFromView(id, view);
                if (autoScroll && !isFullyVisible(parentView, view)) {
                    scrollToPosition(parentView, position);
                }
            }
        } else {
            getAnimator().setFromNone(id);
            if (autoScroll) {
                scrollToPosition(parentView, position);
            }
        }
    }

    private static boolean isFullyVisible(View parent, View child) {
        Rect parentRect = new Rect();
        parent.getGlobalVisibleRect(parentRect);
        parentRect.left += parent.getPaddingLeft();
        parentRect.right -= parent.getPaddingRight();
        parentRect.top += parent.getPaddingTop();
        parentRect.bottom -= parent.getPaddingBottom();
        Rect childRect = new Rect();
        child.getGlobalVisibleRect(childRect);
        return parentRect.contains(childRect)
                && child.getWidth() == childRect.width() && child.getHeight() == childRect.height();
    }
}
