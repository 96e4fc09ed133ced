package com.obterex.teamup.library.im.modules.chat.layout.inputmore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The "more" panel under the chat input (chat_inputmore_fragment), holding the extra actions.
 */
public class InputMoreLayout extends LinearLayout {

    public InputMoreLayout(Context context) {
        this(context, null);
    }

    public InputMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
