/*
 * Extends RecyclerView to turn scroll states, scroll deltas and touch events into calls on an
 * optional OnScrollCallback. Each constructor registers one scroll listener, which reports
 * direction while settling or dragging, and reports idle and edges once scrolling stops. The
 * public flags are shared: onTouchEvent sets touching and moved, and the listener counts drags and
 * clears every flag on idle. A release after one drag at an edge reports a pull against that edge.
 */
package com.obterex.teamup.widget.recyclerview.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.library.widget.recyclerview.scroll.OnScrollCallback;

public class TouchRecyclerView extends RecyclerView {
  /**
   * Set on ACTION_DOWN and cleared on ACTION_UP or idle; while set, idle-state deltas report
   * nothing.
   */
  public boolean touching = false;
  /**
   * scrolling holds whether the latest delta was non-zero and gates the idle report when the state
   * changes.
   */
  public boolean moved = false, scrolling = false;
  /**
   * A release counts as a pull only when this is exactly 1.
   */
  public int dragCount = 0;
  public OnScrollCallback scrollCallback;

  public TouchRecyclerView(Context context) {
    super(context);
    initListener();
  }

  public TouchRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initListener();
  }

  public TouchRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initListener();
  }

  /**
   * A second call would add another listener and double every callback.
   */
  public final void initListener() {
    this.addOnScrollListener(new RecyclerView.OnScrollListener() {

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
          dragCount++;
        } else {
          // Idle: report only if the last delta moved content, then reset all flags for the next
          // gesture.
          if (scrolling && null != scrollCallback) {
            scrollCallback.onScrollIdle();
            // The edge checks are independent, so content shorter than the view fires both.
            if (!canScrollVertically(1))
              scrollCallback.onScrollToBottom();
            if (!canScrollVertically(-1))
              scrollCallback.onScrollToTop();
          }
          touching = false;
          scrolling = false;
          moved = false;
          dragCount = 0;
        }

      }

      // "Down" means the content moves towards its end (dy > 0), "up" towards its start.
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        scrolling = dy != 0;
        if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
          // A delta of 0 falls through to the up callback.
          if (dy > 0) {
            if (null != scrollCallback) {
              scrollCallback.onSettlingScrollDown();
            }
          } else {
            if (null != scrollCallback) {
              scrollCallback.onSettlingScrollUp();
            }
          }
        } else if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
          if (dy > 0) {
            if (null != scrollCallback) {
              scrollCallback.onDraggingScrollDown();
            }
          } else {
            if (null != scrollCallback) {
              scrollCallback.onDraggingScrollUp();
            }
          }

        } else {
          if (!touching) {
            touching = false;
            if (null != scrollCallback) {
              scrollCallback.onScrollIdle();
              if (!canScrollVertically(1))
                scrollCallback.onScrollToBottom();
              if (!canScrollVertically(-1))
                scrollCallback.onScrollToTop();
            }
          }
        }
        super.onScrolled(recyclerView, dx, dy);
      }
    });
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      touching = true;
    }
    if (ev.getAction() == MotionEvent.ACTION_MOVE) {
      moved = true;
    }
    if (ev.getAction() == MotionEvent.ACTION_UP) {
      // A single drag released while already at an edge of the list
      if (moved && dragCount == 1) {
        // Being unable to scroll down means the list sits at its bottom.
        if (!canScrollVertically(1))
          if (null != scrollCallback) {
            scrollCallback.onBottomDraggingUp();
          }
        if (!canScrollVertically(-1))
          if (null != scrollCallback) {
            scrollCallback.onTopDraggingDown();
          }
      }
      touching = false;
    }
    return super.onTouchEvent(ev);
  }

  /**
   * Null turns off every callback while the flags keep updating.
   */
  public void setScrollCallback(OnScrollCallback scrollCallback) {
    this.scrollCallback = scrollCallback;
  }
}
