/*
 * Text view that resizes its four compound drawables from custom XML sizes and, when isAlignCenter
 * is false, moves them toward the first line or the left edge. initView reads the sizes once;
 * onSizeChanged runs setDrawable for each drawable present and sets them back with
 * setCompoundDrawables. Offsets use the line count and width at that moment, so text changes that
 * leave the view's size alone leave the offsets as they were.
 */
package com.obterex.teamup.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obterex.teamup.R;

/**
 * 自定义文本框
 * 可以分别设置四周的drawable大小，以及是否居中 (true则居中展示)
 *  <declare-styleable name="DrawableAlignFirstLineTextView">
 *         <attr name="drawableLeftWidth" format="dimension"/>
 *         <attr name="drawableTopWidth" format="dimension"/>
 *         <attr name="drawableRightWidth" format="dimension"/>
 *         <attr name="drawableBottomWidth" format="dimension"/>
 *
 *         <attr name="drawableLeftHeight" format="dimension"/>
 *         <attr name="drawableTopHeight" format="dimension"/>
 *         <attr name="drawableRightHeight" format="dimension"/>
 *         <attr name="drawableBottomHeight" format="dimension"/>
 *
 *         <attr name="isAlignCenter" format="boolean"/>
 *     </declare-styleable>
 * 如果某一边的宽高未设置,则图片将保持原有大小
 */
public class DrawableAlignFirstLineTextView extends AppCompatTextView {

    /**
     * 是否居中，false 时与首行对齐
     */
    private boolean isAlignCenter = true;

    private int drawableLeftWidth;//自定义的左边图片宽度
    private int drawableTopWidth;
    private int drawableRightWidth;
    private int drawableBottomWidth;

    private int drawableLeftHeight;//自定义的左边图片高度
    private int drawableTopHeight;
    private int drawableRightHeight;
    private int drawableBottomHeight;

    private boolean isDwMath_content = false;

    /**
     * 动态获取的宽,高
     */
    private int mWidth;
    private int mHeight;

    public DrawableAlignFirstLineTextView(Context context) {
        this(context, null);
    }

    public DrawableAlignFirstLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableAlignFirstLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * A missing attribute reads as 0, which setDrawable turns into the drawable's intrinsic size;
     * the TypedArray is recycled once every value is read.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray type = context.obtainStyledAttributes(attrs,
                R.styleable.DrawableAlignFirstLineTextView);

        drawableLeftWidth = type.getDimensionPixelSize(R.styleable.DrawableAlignFirstLineTextView_drawableLeftWidth, 0);
        drawableTopWidth = type.getDimensionPixelSize(R.styleable.DrawableAlignFirstLineTextView_drawableTopWidth, 0);
        drawableRightWidth = type.getDimensionPixelSize(R.styleable.DrawableAlignFirstLineTextView_drawableRightWidth, 0);
        drawableBottomWidth = type.getDimensionPixelSize(R.styleable.DrawableAlignFirstLineTextView_drawableBottomWidth, 0);

        drawableLeftHeight = type.getDimensionPixelSize(R.styleable.DrawableAlignFirstLineTextView_drawableLeftHeight, 0);
        drawableTopHeight = type.getDimensionPixelSize(R.styleable.DrawableAlignFirstLineTextView_drawableTopHeight, 0);
        drawableRightHeight = type.getDimensionPixelSize(R.styleable.DrawableAlignFirstLineTextView_drawableRightHeight, 0);
        drawableBottomHeight = type.getDimensionPixelSize(R.styleable.DrawableAlignFirstLineTextView_drawableBottomHeight, 0);

        isAlignCenter = type.getBoolean(R.styleable.DrawableAlignFirstLineTextView_isAlignCenter, true);

        type.recycle();

    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The width is kept for the top drawable's offset in setDrawable.
        mWidth = w;
        mHeight = h;

        Drawable[] compoundDrawables = getCompoundDrawables();
        Drawable drawableLeft = compoundDrawables[0];//获取图片[left,top,right,bottom]
        Drawable drawableTop = compoundDrawables[1];//获取图片[left,top,right,bottom]
        Drawable drawableRight = compoundDrawables[2];//获取图片[left,top,right,bottom]
        Drawable drawableBottom = compoundDrawables[3];//获取图片[left,top,right,bottom]

        if (null != drawableLeft) {
            setDrawable(drawableLeft, 0, drawableLeftWidth, drawableLeftHeight);
        }
        if (null != drawableTop) {
            setDrawable(drawableTop, 1, drawableTopWidth, drawableTopHeight);
        }
        if (null != drawableRight) {
            setDrawable(drawableRight, 2, drawableRightWidth, drawableRightHeight);
        }
        if (null != drawableBottom) {
            setDrawable(drawableBottom, 3, drawableBottomWidth, drawableBottomHeight);
        }

        // setCompoundDrawables keeps the bounds just set, unlike the WithIntrinsicBounds variant,
        // so the custom sizes and offsets apply.
        setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);

    }

    /**
     * location is 0 left, 1 top, 2 right and anything else bottom; a width or height of 0 falls
     * back to the intrinsic size.
     */
    private void setDrawable(Drawable drawable, int location, int width, int height) {

        // 若设置为相对边缘则以顶部为基准
        // 若设置为居中则以控件中点为中点
        // 0 1 2 3---left top right bottom
        if (0 == width) {
            width = drawable.getIntrinsicWidth();
        }
        if (0 == height) {
            height = drawable.getIntrinsicHeight();
        }

        switch (location) {
            case 0:
                int xLeft = 0;
                int yLeft;
                if (isAlignCenter) {
                    yLeft = 0;
                } else {
                    // Side drawables are centered vertically on the text, so this moves the icon
                    // from the middle line up to the first: 3 lines of 40px give -120 / 2 + 20 =
                    // -40.
                    yLeft = -getLineCount() * getLineHeight() / 2 + getLineHeight() / 2;
                }
                drawable.setBounds(xLeft, yLeft, xLeft + width, yLeft + height);


                break;
            case 1:
                int xTop;
                if (isAlignCenter) {
                    xTop = 0;
                } else {
                    // The top drawable is centered horizontally, so this moves it toward the left
                    // edge: a width of 300 and an icon of 40 give -150 + 20 = -130.
                    xTop = -mWidth / 2 + width / 2;
                }
                int yTop = 0;
                drawable.setBounds(xTop, yTop, xTop + width, yTop + height);


                break;
            case 2:
                int xRight = 0;
                int yRight;
                if (isAlignCenter) {
                    yRight = 0;
                } else {
                    // Same first-line shift as the left drawable.
                    yRight = -getLineCount() * getLineHeight() / 2 + getLineHeight() / 2;

                }
                drawable.setBounds(xRight, yRight, xRight + width, yRight + height);


                break;
            default:
                // The bottom drawable gets only its size; isAlignCenter never moves it.
                drawable.setBounds(0, 0, width, height);
                break;
        }
    }
}
