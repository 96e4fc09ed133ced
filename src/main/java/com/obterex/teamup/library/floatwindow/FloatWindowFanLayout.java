package com.obterex.teamup.library.floatwindow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The trash area of a float window, drawn as a quarter circle (a fan) filling the view from its
 * bottom-right corner; a float window dragged onto it is closed.
 */
public class FloatWindowFanLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public FloatWindowFanLayout(Context context) {
        this(context, null);
    }

    public FloatWindowFanLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatWindowFanLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#CCE84C3D"));
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        oval.set(0, 0, w * 2f, h * 2f);
        canvas.drawArc(oval, 180f, 90f, true, paint);
        super.onDraw(canvas);
    }
}
