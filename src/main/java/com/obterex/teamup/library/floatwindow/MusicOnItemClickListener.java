package com.obterex.teamup.library.floatwindow;

import android.view.View;

/** Clicks on the float window: a tap opens what it stands for, the close action ends it. */
public interface MusicOnItemClickListener {
    void onItemClick(View view);

    void onCloseClick(View view);

    void onExpand(View view);
}
