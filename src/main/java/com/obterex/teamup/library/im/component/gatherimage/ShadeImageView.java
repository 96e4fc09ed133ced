/*
 * Converts a 6dp corner radius to pixels once. On every draw it clips the canvas to a rounded
 * rectangle the size of the view and then lets ImageView draw inside that clip, so subclasses get
 * the same corners.
 */
package com.obterex.teamup.library.im.component.gatherimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view with rounded corners of 6dp: the picture is
 * clipped to the rounded rectangle.
 */
public class ShadeImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    /**
     * The radius is in pixels; at density 3 it is 18.
     */
    private final int radius;

    public ShadeImageView(Context context) {
        this(context, null);
    }

    public ShadeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero radius skips building the path and draws the picture unclipped.
        if (radius <= 0) {
            super.onDraw(canvas);
            return;
        }
        bounds.set(0, 0, getWidth(), getHeight());
        // The path is reset and rebuilt on each draw, so shapes from earlier sizes don't pile up.
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // Saving and then restoring to this count limits the clip to the picture's own drawing.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
