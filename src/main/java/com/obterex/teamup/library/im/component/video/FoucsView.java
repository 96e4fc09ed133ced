/*
 * Draws a focus marker: a square outline with a short inward tick at the middle of each side. The
 * three-argument constructor, which the other two chain into, fixes the default size at 60dp and
 * sets up the stroke paint. onMeasure asks for that size, and onDraw scales the outline and ticks
 * to whatever size the view actually gets.
 */
package com.obterex.teamup.library.im.component.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * The focus square drawn where the camera preview was tapped: a green square outline with short
 * marks at the middle of each side.
 */
public class FoucsView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;

    public FoucsView(Context context) {
        this(context, null);
    }

    public FoucsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoucsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
        paint.setColor(Color.parseColor("#EE16AE16"));
        paint.setStyle(Paint.Style.STROKE);
        // The stroke scales with the size: at density 3, size is 180px and the stroke is 6px.
        paint.setStrokeWidth(size / 30f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the 60dp size unless the parent sets an exact size or caps it lower.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // A stroke is centred on its path, so insetting by half its width keeps the outline's
        // outer edge inside the view.
        float inset = paint.getStrokeWidth() / 2;
        canvas.drawRect(inset, inset, w - inset, h - inset, paint);
        // Each tick runs from its edge to a sixth of the shorter side; a 180px view gets ticks
        // ending 30px in.
        float mark = Math.min(w, h) / 6;
        canvas.drawLine(inset, h / 2, mark, h / 2, paint);
        canvas.drawLine(w - inset, h / 2, w - mark, h / 2, paint);
        canvas.drawLine(w / 2, inset, w / 2, mark, paint);
        canvas.drawLine(w / 2, h - inset, w / 2, h - mark, paint);
    }
}
