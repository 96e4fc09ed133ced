/*
 * An EditText that keeps the cursor pinned at the end of its text and swallows a touch-down that
 * arrives less than 500 ms after the previous one.
 */
package com.obterex.teamup.widget.verifyCode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

class VerifyCodeEditText extends AppCompatEditText {

    public long lastTouchTime = 0L;

    public VerifyCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Any selection change, such as a tap in the middle of the text, is moved back to the end,
        // so characters can only be added or deleted at the end.
        setSelection(getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                long currentTime = System.currentTimeMillis();
                // The time is updated even when a touch is swallowed, so a rapid stream keeps
                // being swallowed: downs at 0, 300 and 700 ms pass only the first, since 300 and
                // 400 ms are both under 500.
                if (currentTime - lastTouchTime < 500) {
                    lastTouchTime = currentTime;
                    return true;
                }
                lastTouchTime = currentTime;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
