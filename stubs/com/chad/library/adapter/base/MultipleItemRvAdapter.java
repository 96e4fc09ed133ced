/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), written from this app's callers:
 * an adapter whose rows are drawn by registered BaseItemProviders, one per view type.
 * Subclasses register providers in registerItemProvider() and call finishInitialize().
 */
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.ProviderDelegate;

import java.util.List;

public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {

    protected ProviderDelegate mProviderDelegate;
    private SparseArray<BaseItemProvider> mItemProviders = new SparseArray<>();

    public MultipleItemRvAdapter(@Nullable List<T> data) {
        super(data);
    }

    /** Runs registerItemProvider(); rows can be created only after this. */
    public void finishInitialize() {
        mProviderDelegate = new ProviderDelegate();
        registerItemProvider();
        mItemProviders = mProviderDelegate.getItemProviders();
    }

    protected abstract int getViewType(T t);

    public abstract void registerItemProvider();

    @Override
    protected int getDefItemViewType(int position) {
        return getViewType(getItem(position));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected V onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseItemProvider provider = mItemProviders.get(viewType);
        if (provider == null) {
            throw new IllegalStateException("No item provider registered for view type " + viewType);
        }
        provider.mContext = parent.getContext();
        return createBaseViewHolder(parent, provider.layout());
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void convert(V helper, T item) {
        BaseItemProvider provider = mItemProviders.get(helper.getItemViewType());
        // A row whose view type has no registered provider is left unbound in this stub, whereas
        // the library's adapter uses the provider without a check and throws a
        // NullPointerException.
        if (provider == null) {
            return;
        }
        provider.mContext = helper.itemView.getContext();
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        // Falling back to the adapter position when the layout position less headers is below zero
        // is this stub's own step; the library passes that difference on as it is.
        if (position < 0) {
            position = helper.getAdapterPosition() - getHeaderLayoutCount();
        }
        provider.convert(helper, item, position);
    }

    @Override
    @SuppressWarnings("unchecked")
    void onItemRowClick(View v, int position) {
        super.onItemRowClick(v, position);
        RecyclerView rv = getRecyclerView();
        BaseItemProvider provider = mItemProviders.get(getItemViewType(position + getHeaderLayoutCount()));
        if (provider == null || rv == null) {
            return;
        }
        RecyclerView.ViewHolder holder = rv.findContainingViewHolder(v);
        if (holder instanceof BaseViewHolder) {
            provider.onClick((BaseViewHolder) holder, getItem(position), position);
        }
    }
}
