/*
 * Builds a row of codeLength character slots, each a TextView drawn either above an underline View
 * or on a rectangle background. The typing goes into an EditText from the inflated layout, whose
 * cursor is hidden and whose height is set to that of the slot row. The constructor reads the
 * attributes first, then initView inflates the layout, adds the slots and sets up the EditText, so
 * style and sizes must be fixed before any slot exists. On each text change the watcher copies the
 * text into inputContent, notifies the InputCompleteListener and redraws every slot as filled or
 * empty, and clearInput resets the slots and empties the EditText.
 */
package com.obterex.teamup.widget.verifyCode;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obterex.teamup.R;

import java.util.ArrayList;

/**
 * 验证码输入框
 */
public class VerifyCodeView extends RelativeLayout {

    private Drawable underLineDrawable;  //下划线选中后的Drawable
    private Drawable underLineUndoneDrawable; // 下划线未被选中的背景
    private int underLineWidth;    //下划线的宽度，单位是px
    private int underLineHeight;   //下划线的高度，单位是px
    private int codeLength;   //文本数量
    private int underLineSpace; //下划线与文字的间距，单位是px
    private int textSize = -1; //文字大小,单位是px
    private int textColor; //文字颜色
    private int underLineColor;  // 下划线选中后的颜色
    private int underLineUndoneColor; // 下划线未被选中的颜色
    private ViewGroup contentView;
    private EditText editText;
    private ArrayList<TextView> textViews;
    private ArrayList<View> underLineViews = null;
    private Drawable rectangleDrawable;  //方块选中后的Drawable
    private Drawable rectangleUndoneDrawable; // 方块未被选中的背景
    private int rectangleWidth;   //方块的宽度，单位是px
    private int rectangleHeight;  //方块的高度，单位是px
    private int backgroudType = 0; //背景类型 0=下划线，1=方块
    private Style style;
    private Style[] styles = new Style[]{Style.LINE, Style.RECTANGLE};

    private InputCompleteListener inputCompleteListener;

    private String inputContent; // 当前输入的验证码内容

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults apply when an attribute is missing; defaults such as 15, 100 and 60 are passed
        // straight through by getDimensionPixelSize, so they are raw pixels, not dp.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeView, defStyleAttr, 0);
        textColor = a.getColor(R.styleable.VerifyCodeView_textColor, 0xFF000000);
        textSize = a.getDimensionPixelSize(R.styleable.VerifyCodeView_textSize, 15);
        underLineWidth = a.getDimensionPixelSize(R.styleable.VerifyCodeView_underLineWidth, 100);
        underLineHeight = a.getDimensionPixelSize(R.styleable.VerifyCodeView_underLineHeight, 10);
        underLineColor = a.getColor(R.styleable.VerifyCodeView_underLineColor, 0xFF000000);
        underLineUndoneColor = a.getColor(R.styleable.VerifyCodeView_underLineColor, 0xFF000000);
        underLineDrawable = a.getDrawable(R.styleable.VerifyCodeView_underLineDrawable);
        underLineUndoneDrawable = a.getDrawable(R.styleable.VerifyCodeView_underLineDrawable);
        underLineSpace = a.getDimensionPixelSize(R.styleable.VerifyCodeView_underLineSpace, 10);
        // codeLength sets the slot count, the EditText's length filter and the completion
        // threshold; with 0, no slots are built and any text change counts as complete.
        codeLength = a.getInt(R.styleable.VerifyCodeView_codeLength, 4);
        backgroudType = a.getInteger(R.styleable.VerifyCodeView_backgroudType, 0);
        rectangleDrawable = a.getDrawable(R.styleable.VerifyCodeView_rectangleDrawable);
        rectangleUndoneDrawable = a.getDrawable(R.styleable.VerifyCodeView_rectangleUndoneDrawable);
        rectangleWidth = a.getDimensionPixelSize(R.styleable.VerifyCodeView_rectangleWidth, 60);
        rectangleHeight = a.getDimensionPixelSize(R.styleable.VerifyCodeView_rectangleHeight, 60);
        // backgroudType 0 gives LINE and 1 gives RECTANGLE; any other value indexes outside styles
        // and throws ArrayIndexOutOfBoundsException.
        style = styles[backgroudType];
        // Every value has been copied into a field by this point, so the TypedArray is not touched
        // after recycle().
        a.recycle();
        initView(context);
    }

    public enum Style {
        LINE, RECTANGLE;
    }

    /**
     * 内容变化时的回调
     */
    public interface InputCompleteListener {
        /**
         * Called after each text change once the length reaches codeLength, while invalidContent
         * is called on each change below it, including deleting back to empty.
         */
        void inputComplete(); //  验证码输入完成

        void invalidContent();  // 验证码需要修改
    }

    private void initView(Context context) {
        // Inflating with this view as the root attaches the layout to it and returns this view, so
        // the lookups below search the inflated children.
        View rootView = View.inflate(context, R.layout.view_verify_code, this);
        contentView = (ViewGroup) rootView.findViewById(R.id.content);
        textViews = new ArrayList<>();
        underLineViews = new ArrayList<>();
        // The slot lists must be filled before the watcher is attached, since afterTextChanged
        // indexes them from 0 to codeLength - 1.
        addContentView(contentView);
        initEditView(rootView);
    }

    private void initEditView(View rootView) {
        editText = (EditText) rootView.findViewById(R.id.edit_text_view);
        editText.setCursorVisible(false); //不显示游标
        // The filter caps the text at codeLength characters, so inputContent never holds more
        // characters than there are slots for charAt(i) to fill.
        editText.setFilters(new InputFilter[]{ //设置可以输入的验证码长度
                new InputFilter.LengthFilter(codeLength)
        });
        // Posted so that it runs after a layout pass, because before measurement
        // getMeasuredHeight() returns 0.
        editText.post(new Runnable() {
            @Override
            public void run() {
                //将模拟框的高设为内容布局的高
                editText.setHeight(contentView.getMeasuredHeight());
            }
        });
        setEditTextListener();
    }

    private void addContentView(ViewGroup layout) {
        // Between slots a zero-width spacer of weight 1 is added, so with codeLength 4 the
        // container gets 4 slots and 3 spacers, which share the leftover width equally in a
        // horizontal LinearLayout.
        for (int i = 0; i < codeLength; i++) {
            //先动态添加布局
            LinearLayout subLayout = new LinearLayout(getContext());
            subLayout.setOrientation(LinearLayout.VERTICAL);
            subLayout.setGravity(14);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params1.gravity = Gravity.CENTER_HORIZONTAL; //gravity是子视图在父视图中的位置，layout_gravity是本视图在父视图中的位置。
            TextView textView = new TextView(getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setTextColor(textColor);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setGravity(Gravity.CENTER);

            // In RECTANGLE style the TextView itself carries the box background and the fixed
            // size; in LINE style it stays wrap-content and a separate underline View is added
            // below it.
            if (style == Style.RECTANGLE) {
                textView.setBackground(rectangleUndoneDrawable);
                params1.width = rectangleWidth;
                params1.height = rectangleHeight;
            }

            subLayout.addView(textView, params1);
            // Position i in textViews matches slot i, which the watcher relies on to put the i-th
            // character in the i-th slot.
            textViews.add(textView);
            if (style == Style.LINE) {
                View view = new View(getContext());
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(underLineWidth, underLineHeight);
                params2.topMargin = underLineSpace;
                params2.gravity = Gravity.CENTER_HORIZONTAL;
                setUnderLineBackground(view, false);
                subLayout.addView(view, params2);
                // underLineViews is filled only in LINE style and stays empty for RECTANGLE; every
                // later access is guarded by a style == Style.LINE check.
                underLineViews.add(view);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            layout.addView(subLayout, params);


            // No spacer follows the last slot, so spacers appear only between slots.
            if (i < codeLength - 1) {
                View view = new View(getContext());
                LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(0, 1);
                lparams.weight = 1;
                layout.addView(view, lparams);
            }
        }
    }

    private void setEditTextListener() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The full text is read rather than the changed range, so each change redraws all
                // slots: with codeLength 4 and text "12", slots 0 and 1 show 1 and 2 with filled
                // backgrounds, and slots 2 and 3 are emptied with unfilled ones.
                inputContent = editText.getText().toString();
                // Without a listener the slots are still redrawn; only the callbacks are skipped.
                if (inputCompleteListener != null) {
                    if (inputContent.length() >= codeLength) {
                        inputCompleteListener.inputComplete();
                    } else {
                        inputCompleteListener.invalidContent();
                    }
                }

                for (int i = 0; i < codeLength; i++) {
                    if (i < inputContent.length()) {
                        textViews.get(i).setText(String.valueOf(inputContent.charAt(i))); //重新设置text内容

                        if (style == Style.LINE) {
                            setUnderLineBackground(underLineViews.get(i), true); // 重新设置下划线背景
                        } else {
                            textViews.get(i).setBackground(rectangleDrawable); // 重新设置方块背景
                        }
                    } else {
                        textViews.get(i).setText("");

                        if (style == Style.LINE) {
                            setUnderLineBackground(underLineViews.get(i), false);
                        } else {
                            textViews.get(i).setBackground(rectangleUndoneDrawable);
                        }
                    }

                }
            }
        });

    }

    /**
     * A slot's underline, filled or not: a drawable takes priority over a colour.
     */
    private void setUnderLineBackground(View line, boolean filled) {
        Drawable drawable = filled ? underLineDrawable : underLineUndoneDrawable;
        if (drawable != null) {
            line.setBackground(drawable);
        } else {
            line.setBackgroundColor(filled ? underLineColor : underLineUndoneColor);
        }
    }

    /**
     * 清除输入区域
     */
    public void clearInput() {
        // The slots are reset directly first; clear() then fires the watcher when there was text,
        // which redraws them empty again and calls invalidContent on any listener.
        for (int i = 0; i < codeLength; i++) {
            textViews.get(i).setText("");

            if (style == Style.LINE) {
                setUnderLineBackground(underLineViews.get(i), false);
            } else {
                textViews.get(i).setBackground(rectangleUndoneDrawable);
            }
        }
        editText.getText().clear();
    }

    /**
     * 获取当前内容
     *
     * @return 验证码输入框内容
     */
    public String getEditContent() {
        // Returns null until the first text change, because inputContent is set only in
        // afterTextChanged.
        return inputContent;
    }

    /**
     * Setting the listener does not trigger a callback for text already entered; it is first
     * called on the next change, and passing null stops the callbacks.
     */
    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

}
