/*
 * Draws a ripple of three concentric 1 dp stroked circles at the view's center, with radii 20, 22
 * and 24 dp and alpha falling outward, in yellow unless setPaintColor changes it. Circles are
 * drawn only while startAnimTime is positive. startPlay stamps the time, makes the view visible
 * and starts the wave_aimation view animation. stop zeroes the stamp, clears the animation and
 * hides the view.
 */
package com.obterex.teamup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.obterex.teamup.R;
import com.obterex.teamup.library.utils.UIUtil;

public class WaveView extends View {

    private Paint mPaint;

    private int radius1;
    private int radius2;
    private int radius3;

    private int circleWidth;
    private Context mContext;

    public WaveView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Every constructor calls this, and mContext must be set first because the dp conversions here
     * and startPlay's animation loading both read it.
     */
    private void init(Context context) {
        mContext = context;

        mPaint = new Paint();
        mPaint.setColor(Color.YELLOW);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        circleWidth = UIUtil.INSTANCE.dip2px(mContext, 1f);
        mPaint.setStrokeWidth(circleWidth);

        radius1 = UIUtil.INSTANCE.dip2px(mContext, 20f);
        radius2 = UIUtil.INSTANCE.dip2px(mContext, 22f);
        radius3 = UIUtil.INSTANCE.dip2px(mContext, 24f);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(context);
    }

    /**
     * Time in ms of the last accepted startPlay; 0 means stopped and suppresses all drawing.
     */
    public long startAnimTime = 0;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (startAnimTime > 0) {
            int centerX = getMeasuredWidth() / 2;
            int centerY = getMeasuredHeight() / 2;
            // Alpha steps 255, 180 and 100 keep the inner ring opaque and make each wider ring
            // fainter.
            mPaint.setAlpha(255);
            canvas.drawCircle(centerX, centerY
                    , radius1
                    , mPaint);

            mPaint.setAlpha(180);
            canvas.drawCircle(centerX, centerY
                    , radius2
                    , mPaint);

            mPaint.setAlpha(100);
            canvas.drawCircle(centerX, centerY
                    , radius3
                    , mPaint);
        }
    }

    public void setPaintColor(int color) {
        mPaint.setColor(color);
    }

    public void startPlay() {
        // Throttle: after a start at 10000 ms, a call at 11500 ms sees 1500 < 2000 and returns.
        // Once stop resets the stamp to 0, the difference is the full clock value, so the next
        // call proceeds.
        if (System.currentTimeMillis() - startAnimTime < 2000) {
            return;
        }

        startAnimTime = System.currentTimeMillis();
        this.setVisibility(View.VISIBLE);
        startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.wave_aimation));
    }

    public void stop() {
        startAnimTime = 0;
        clearAnimation();
        this.setVisibility(View.GONE);
    }
}
