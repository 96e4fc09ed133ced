/*
 * Draws a row of vertical bars as an audio level indicator. Each bar extends above and below the
 * vertical middle by |sin(angle)| times half the view height. onMeasure derives bar width and
 * reference heights from the measured size, and onDraw combines them with the waveLength angles.
 * startAnim begins a Handler loop that advances every angle by 30 degrees every 200 ms and
 * redraws; stopAnim and detaching remove pending ticks and restore the starting angles.
 */
package com.obterex.teamup.widget.audiowave;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.obterex.teamup.R;

import androidx.core.content.ContextCompat;

public class AudioWaveView extends View {

    // 矩形长度列表
    private int[] waveLength;
    // 柱形条个数
    private int columnCount = 9;
    // 柱形条间距
    private int space = 6;
    // 画笔
    private Paint paint;
    // 最短的柱形高度
    private float minLength;
    // 中间的柱形高度
    private float middleLength;
    // 最长的柱形高度
    private float maxLength;
    // view宽度
    private int viewWidth;
    // view高度
    private int viewHeight;
    // 柱形条宽度
    private float waveWidth;
    // 底部和左右的空白间距
    private float paddingBottom = 0;
    private float paddingLeft = 10;
    // 最长的波形高度
    private float longestLineHeight;
    // 是否在动画
    private boolean isAnimating = false;

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Missing attributes fall back to 9 columns, a 5 px gap and the white color resource; the
     * TypedArray is recycled only after all reads.
     */
    private void init(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.AudioWaveView);
        int defaultColor = ContextCompat.getColor(getContext(), R.color.white);
        columnCount = array.getInt(R.styleable.AudioWaveView_s_indicator_column, 9);

        space = (int) array.getDimension(R.styleable.AudioWaveView_s_indicator_space, 5);
        paint = new Paint();
        paint.setColor(array.getColor(R.styleable.AudioWaveView_s_indicator_color, defaultColor));
        paint.setStyle(Paint.Style.FILL);

        initWaveData();
        array.recycle();
    }

    private void initWaveData() {
        waveLength = new int[]{30, 45, 90, 135, 150, 225, 270, 315, 330};
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the tick loop after detach and, as stopAnim does, clears isAnimating and resets the
        // angles (a parent's later stopAnim skips this view once isAnimating is false).
        handler.removeCallbacksAndMessages(null);
        isAnimating = false;
        initWaveData();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 矩形高度为正弦的绝对值
        for (int i = 0; i < columnCount; i++) {
            // Example: in a 100 px tall view, an angle of 30 gives 0.5 × 100 / 2 = 25 px. Bars at
            // the 30° or 45° reference height get alpha 178 or 229, and the rest are opaque.
            float fHeight = (float) Math.abs(Math.sin(waveLength[i % (waveLength.length - 1)] * Math.PI / 180)) * longestLineHeight / 2;
            // 每个矩形的高度动态变换
            if (fHeight == minLength) {
                // 如果等于最小高度，则透明度较低
                paint.setAlpha(178);
            } else if (fHeight == middleLength) {
                // 如果等于中间高度，则透明度为中间值
                paint.setAlpha(229);
            } else {
                // 其余不透明
                paint.setAlpha(255);
            }
            // The left edge steps by bar width plus gap per column. Top and bottom sit fHeight
            // either side of viewHeight − longestLineHeight/2, which is the vertical middle here.
            canvas.drawRect(paddingLeft + (space + waveWidth) * i, viewHeight - longestLineHeight / 2 - fHeight - paddingBottom, paddingLeft + waveWidth + (waveWidth + space) * i, viewHeight - longestLineHeight / 2 + fHeight - paddingBottom, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Width example: 200 px, 9 columns, 6 px gap and 10 px side padding give (200 − 48 − 20) /
        // 9 ≈ 14.7 px per bar.
        longestLineHeight = viewHeight;
        // 获取波形宽度
        waveWidth = (viewWidth - space * (columnCount - 1) - paddingLeft * 2) / columnCount;
        // 最小高度为正弦30°
        minLength = (float) Math.abs(Math.sin(Math.PI / 6)) * longestLineHeight / 2;
        // 中间高度为正弦45°
        middleLength = (float) Math.abs(Math.sin(Math.PI / 4)) * longestLineHeight / 2;
        // 最大高度为正弦90°
        maxLength = (float) Math.abs(Math.sin(Math.PI / 2)) * longestLineHeight / 2;
    }

    /**
     * Each message advances the angles, redraws and posts the next tick, so the loop runs until
     * its messages are removed. Angles wrap, for example 330 + 30 = 360 becomes 0, so a full cycle
     * takes 12 ticks, or 2.4 s.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            for (int i = 0; i < waveLength.length; i++) {
                // 递增角度
                waveLength[i] = (waveLength[i] + 30) % 360;
            }
            invalidate();
            handler.sendEmptyMessageDelayed(0, 200);
        }
    };

    public void startAnim() {
        isAnimating = true;
        handler.sendEmptyMessageDelayed(0, 200);
    }

    /**
     * removeMessages(0) drops the pending tick that the loop would repost, which ends it;
     * invalidate then shows the reset angles.
     */
    public void stopAnim() {
        isAnimating = false;
        initWaveData();
        handler.removeMessages(0);
        invalidate();
    }
}
