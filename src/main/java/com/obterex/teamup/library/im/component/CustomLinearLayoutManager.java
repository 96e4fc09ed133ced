package com.obterex.teamup.library.im.component;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The chat kit's layout manager for its lists: a vertical LinearLayoutManager.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }
}
