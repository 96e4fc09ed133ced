/*
 * Binds the group info activity layout, whose only bound view is its own LinearLayout root. No
 * child lookup takes place: bind checks the view for null and stores the same view as both the
 * root and groupManagerBase. inflate creates the tree, optionally attaches it, and calls bind.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.obterex.teamup.library.R;

public final class GroupInfoActivityBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * This is the same object as rootView, not a child of it.
     */
    public final LinearLayout groupManagerBase;

    private GroupInfoActivityBinding(final LinearLayout rootView, final LinearLayout groupManagerBase) {
        this.rootView = rootView;
        this.groupManagerBase = groupManagerBase;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GroupInfoActivityBinding bind(final View rootView) {
        // Because no child lookup can fail, the only check bind makes is for a null view, which is
        // reported with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The single view is cast twice, so it must be a LinearLayout; otherwise a
        // ClassCastException is thrown.
        return new GroupInfoActivityBinding((LinearLayout) rootView, (LinearLayout) rootView);
    }

    public static GroupInfoActivityBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GroupInfoActivityBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // The view is inflated unattached, and attaching it to a null parent would fail at
        // addView.
        final View root = inflater.inflate(R.layout.group_info_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
