/*
 * Builds its only child in code: a plain View centred in the frame, with a 72dp oval as its
 * background.
 */
package com.obterex.teamup.library.im.component.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The bottom bar of the camera screen: the round shutter button in its centre (white with a grey
 * ring).
 */
public class CaptureLayout extends FrameLayout {

    public CaptureLayout(Context context) {
        this(context, null);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 72dp in pixels; at density 3 it is 216.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72,
                getResources().getDisplayMetrics());
        GradientDrawable shutter = new GradientDrawable();
        shutter.setShape(GradientDrawable.OVAL);
        shutter.setColor(Color.WHITE);
        // The ring is a tenth of the size wide; at 216 it is 21 pixels.
        shutter.setStroke(size / 10, Color.parseColor("#CCCCCC"));
        View button = new View(context);
        button.setBackground(shutter);
        // The content description gives the button a label for accessibility services.
        button.setContentDescription("capture");
        // The size is fixed on both axes, and Gravity.CENTER in these FrameLayout params centres
        // it. No click listener is set here.
        addView(button, new LayoutParams(size, size, Gravity.CENTER));
    }
}
