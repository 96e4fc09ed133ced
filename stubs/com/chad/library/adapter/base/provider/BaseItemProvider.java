/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), written from this app's callers:
 * one row kind of a MultipleItemRvAdapter: its view type, its layout, how it binds and what a
 * click on the row does.
 */
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class BaseItemProvider<T, V extends BaseViewHolder> {

    /** Set by the adapter when it creates this provider's first row. */
    public Context mContext;

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);

    public void onClick(V helper, T data, int position) {
    }
}
