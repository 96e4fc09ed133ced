package com.obterex.teamup.library.im.component;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The chat kit's name for the round avatar image; the view itself is
 * com.obterex.teamup.library.component.CircleImageView.
 */
public class CircleImageView extends com.obterex.teamup.library.component.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
