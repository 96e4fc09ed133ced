/*
 * Binds the common recycler-list screen: a RelativeLayout root with an included title block and a
 * RefreshRecyclerView. bind wraps the title child in BaseTitleBinding and then looks up the list;
 * inflate supplies the root from R.layout.activity_common_recycler_list.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.R;
import com.obterex.teamup.library.widget.recyclerview.RefreshRecyclerView;

public final class ActivityCommonRecyclerListBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Built by BaseTitleBinding.bind from the layout_title child, so its fields refer to views
     * inside that included block.
     */
    @NonNull
    public final BaseTitleBinding layoutTitle;

    @NonNull
    public final RefreshRecyclerView recycler;

    @NonNull
    private final RelativeLayout rootView;

    private ActivityCommonRecyclerListBinding(@NonNull RelativeLayout rootView, @NonNull BaseTitleBinding layoutTitle, @NonNull RefreshRecyclerView recycler) {
        this.rootView = rootView;
        this.layoutTitle = layoutTitle;
        this.recycler = recycler;
    }

    @NonNull
    public static ActivityCommonRecyclerListBinding bind(@NonNull View view) {
        int id = R.id.layout_title;
        View layoutTitleView = ViewBindings.findChildViewById(view, id);
        if (layoutTitleView != null) {
            // The title is wrapped before the recycler is searched; if the recycler is absent,
            // this title binding is discarded and the exception names recycler.
            BaseTitleBinding layoutTitle = BaseTitleBinding.bind(layoutTitleView);
            id = R.id.recycler;
            RefreshRecyclerView recycler = (RefreshRecyclerView) ViewBindings.findChildViewById(view, id);
            if (recycler != null) {
                // The root must be a RelativeLayout, or this cast throws.
                return new ActivityCommonRecyclerListBinding((RelativeLayout) view, layoutTitle, recycler);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityCommonRecyclerListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCommonRecyclerListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here; the root is added to it below, and only when
        // attachToParent is true.
        View root = layoutInflater.inflate(R.layout.activity_common_recycler_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
