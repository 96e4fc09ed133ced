/*
 * Stand-in for IndicatorSeekBar (com.warkiz.widget), written from this app's callers.
 * The vertical container the app's layouts put around an IndicatorSeekBar (the bar draws its own
 * value above the thumb, so this only stacks its children).
 */
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class IndicatorStayLayout extends LinearLayout {

    public IndicatorStayLayout(Context context) {
        this(context, null);
    }

    public IndicatorStayLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorStayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
