/*
 * Binds the debug screen: a LinearLayout root with a FrameLayout for fragment content and a
 * CustomTitleBarItem title. bind looks up fragment_content and then layout_title, failing on the
 * first one that is missing; inflate creates the tree from R.layout.activity_debug.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.CustomTitleBarItem;

public final class ActivityDebugBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final FrameLayout fragmentContent;

    /**
     * Here layout_title is cast straight to a CustomTitleBarItem widget, unlike the
     * BaseTitleBinding wrapping used for layout_title in the recycler-list binding.
     */
    @NonNull
    public final CustomTitleBarItem layoutTitle;

    @NonNull
    private final LinearLayout rootView;

    private ActivityDebugBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentContent, @NonNull CustomTitleBarItem layoutTitle) {
        this.rootView = rootView;
        this.fragmentContent = fragmentContent;
        this.layoutTitle = layoutTitle;
    }

    @NonNull
    public static ActivityDebugBinding bind(@NonNull View view) {
        int id = R.id.fragment_content;
        FrameLayout fragmentContent = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (fragmentContent != null) {
            id = R.id.layout_title;
            // The cast throws ClassCastException if the view under layout_title is not a
            // CustomTitleBarItem.
            CustomTitleBarItem layoutTitle = (CustomTitleBarItem) ViewBindings.findChildViewById(view, id);
            if (layoutTitle != null) {
                return new ActivityDebugBinding((LinearLayout) view, fragmentContent, layoutTitle);
            }
        }
        // id names fragment_content if that lookup failed; otherwise it names layout_title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityDebugBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityDebugBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached; adding it to parent is done separately below when
        // requested.
        View root = layoutInflater.inflate(R.layout.activity_debug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
