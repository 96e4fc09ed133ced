/*
 * Draws the 27 labels of INDEX in equal rows that share the inner height. Touch Y is mapped to a
 * row by the same division, so the letter that is drawn and the letter that is reported agree. A
 * gesture swaps in the press background and puts back the saved one when it ends.
 */
package com.obterex.teamup.library.im.component.indexlib.IndexBar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.obterex.teamup.library.R;

import java.util.Arrays;
import java.util.List;

/**
 * The letter strip beside a contact list: A to Z and #, one row each. Touching or sliding over it
 * reports the letter under the finger to the OnIndexPressedListener; the strip shows
 * indexBarPressBackground while pressed.
 */
public class IndexBar extends View {

    /** Told which letter is under the finger, and when the finger lifts. */
    public interface OnIndexPressedListener {
        /**
         * index is the 0-based position in INDEX, and text is its label.
         */
        void onIndexPressed(int index, String text);

        /**
         * Called for up, for cancel and for any action other than down or move.
         */
        void onMotionEventEnd();
    }

    /**
     * The row count and all index arithmetic depend on this list's size of 27.
     */
    private static final List<String> INDEX = Arrays.asList("A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z", "#");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable pressBackground;
    /**
     * The background from before the touch down, put back when the gesture ends.
     */
    private Drawable normalBackground;
    private OnIndexPressedListener listener;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndexBar, defStyleAttr, 0);
        float textSize = a.getDimension(R.styleable.IndexBar_indexBarTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                        getResources().getDisplayMetrics()));
        // This is null when the attribute is absent, and then a press leaves the background as it
        // is.
        pressBackground = a.getDrawable(R.styleable.IndexBar_indexBarPressBackground);
        a.recycle();
        paint.setTextSize(textSize);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnIndexPressedListener(OnIndexPressedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The cast truncates before the doubling. For example, "W" at 10.6 with padding of 4 on
        // each side gives (int) 18.6 = 18, which becomes 36.
        int wanted = (int) (paint.measureText("W") + getPaddingLeft() + getPaddingRight()) * 2;
        int width = resolveSize(wanted, widthMeasureSpec);
        // Each row wants 1.2 times the font spacing: a spacing of 16 gives 19, so the strip asks
        // for 19 × 27 = 513 plus padding. resolveSize lets the parent cap that.
        int rowHeight = (int) (paint.getFontSpacing() * 1.2f);
        int height = resolveSize(rowHeight * INDEX.size() + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing uses the real height, not the height asked for, so the rows stretch or shrink to
        // fit.
        float rowHeight = rowHeight();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // This centres the glyph box in its row. With a row height of 20, a top of -12 and a
        // bottom of 3, the offset is (20 - 3 + 12) / 2 = 14.5.
        float baselineOffset = (rowHeight - metrics.bottom - metrics.top) / 2;
        float x = getWidth() / 2f;
        for (int i = 0; i < INDEX.size(); i++) {
            canvas.drawText(INDEX.get(i), x, getPaddingTop() + rowHeight * i + baselineOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The background is saved on every down, so the end of the gesture restores
                // whatever was there before it.
                normalBackground = getBackground();
                if (pressBackground != null) {
                    setBackground(pressBackground);
                }
                // fall through: the first letter is reported on touch down
            case MotionEvent.ACTION_MOVE:
                // For example, with a padding top of 0 and a height of 540, each row is 20; a y of
                // 105 gives 5, which is "F".
                int index = (int) ((event.getY() - getPaddingTop()) / rowHeight());
                // The clamp covers a finger that slides past either end. A y of -30 gives -1,
                // which becomes 0 ("A"); a y of 600 gives 30, which becomes 26 ("#").
                index = Math.max(0, Math.min(INDEX.size() - 1, index));
                if (listener != null) {
                    listener.onIndexPressed(index, INDEX.get(index));
                }
                // Returning true keeps the later moves and the up of this gesture coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            default:
                setBackground(normalBackground);
                if (listener != null) {
                    listener.onMotionEventEnd();
                }
                return true;
        }
    }

    /**
     * The inner height split evenly. It is 0 before layout, when the height is still 0.
     */
    private float rowHeight() {
        return (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / INDEX.size();
    }
}
