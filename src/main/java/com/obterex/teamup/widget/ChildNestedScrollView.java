/*
 * Nested scroll view that takes a touch gesture away from its children only on a mostly vertical
 * move. Each intercept call compares the event with the previous one, kept in two fields, and
 * intercepts when the vertical step is larger than both the horizontal step and 5 pixels.
 */
package com.obterex.teamup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class ChildNestedScrollView extends NestedScrollView {

  private float mLastXIntercept = 0;
  private float mLastYIntercept = 0;

  public ChildNestedScrollView(Context context) {
    super(context);
  }

  public ChildNestedScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ChildNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    boolean intercepted = false;
    float x = ev.getX();
    float y = ev.getY();

    switch (ev.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN: {
        intercepted = false;
        // Super still sees the down event so it can record the start of a later scroll, but
        // children keep the gesture for now.
        super.onInterceptTouchEvent(ev);
        break;
      }
      case MotionEvent.ACTION_MOVE:
        //纵向滑动为主且超过阈值时拦截
        float deltaX = Math.abs(x - mLastXIntercept);
        float deltaY = Math.abs(y - mLastYIntercept);
        // Steps are measured per event, not from the down point: a move from (100,200) to
        // (102,210) gives 2 and 10, so it intercepts.
        if (deltaX < deltaY && deltaY > 5) {
          intercepted = true;
        } else {
          intercepted = false;
        }
        break;
      case MotionEvent.ACTION_UP:
        intercepted = false;
        break;
      default:
        break;
    }
    mLastXIntercept = x;
    mLastYIntercept = y;
    return intercepted;
  }
}
