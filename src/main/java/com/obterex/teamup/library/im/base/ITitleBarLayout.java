package com.obterex.teamup.library.im.base;

import android.view.View;
import android.widget.LinearLayout;

/**
 * A page title bar of the chat kit: a left group (back icon and text), a title and a right group
 * (text and icon).
 */
public interface ITitleBarLayout {

    /** Where a text goes on the bar. */
    enum POSITION {
        LEFT,
        MIDDLE,
        RIGHT
    }

    void setTitle(String title, POSITION position);

    void setLeftIcon(int resId);

    void setRightIcon(int resId);

    void setOnLeftClickListener(View.OnClickListener listener);

    void setOnRightClickListener(View.OnClickListener listener);

    LinearLayout getRightGroup();
}
