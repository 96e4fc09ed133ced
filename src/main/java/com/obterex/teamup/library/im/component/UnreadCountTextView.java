/*
 * Reads the badge diameter once and derives the text style, minimum size and padding from it.
 * onDraw then paints the rounded background before the text, so the shape follows whatever size
 * the text measures to.
 */
package com.obterex.teamup.library.im.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.obterex.teamup.library.R;

/**
 * Unread-count badge: white count text on a red circle of the diameter attr (default 18dp), or on
 * a pill when the text is wider than the circle.
 */
public class UnreadCountTextView extends AppCompatTextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * The diameter is in pixels and fixed after construction. It is the lower bound for both the
     * width and the height.
     */
    private final int diameter;

    public UnreadCountTextView(Context context) {
        this(context, null);
    }

    public UnreadCountTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnreadCountTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UnreadCountTextView);
        // The default of 18dp is converted to pixels; at density 2 it gives 36.
        diameter = a.getDimensionPixelSize(R.styleable.UnreadCountTextView_diameter,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18,
                        getResources().getDisplayMetrics()));
        a.recycle();
        paint.setColor(Color.parseColor("#F74C31"));
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setGravity(Gravity.CENTER);
        // With equal minimums, short text yields a square view. A square with a corner radius of
        // half its side draws as a circle.
        setMinWidth(diameter);
        setMinHeight(diameter);
        // Horizontal padding is a quarter of the diameter, for example 9px at a diameter of 36.
        // Wider text such as "99+" widens the view into a pill.
        int padding = diameter / 4;
        setPadding(padding, 0, padding, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle is set from the current size on every draw, so it follows changes in size.
        rect.set(0, 0, getWidth(), getHeight());
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The text is drawn after the shape, so it lies on top of it.
        super.onDraw(canvas);
    }
}
