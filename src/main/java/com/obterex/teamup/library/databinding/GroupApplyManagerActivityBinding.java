/*
 * Binds the group apply manager activity layout: a LinearLayout root that holds one
 * GroupApplyManagerLayout. The inflate path creates the tree unattached, adds it to parent only
 * when asked, and then calls bind. bind finds the child by ID and throws a NullPointerException
 * naming that ID when it is absent.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.im.modules.group.apply.GroupApplyManagerLayout;

public final class GroupApplyManagerActivityBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final GroupApplyManagerLayout groupApplyManagerLayout;

    private GroupApplyManagerActivityBinding(final LinearLayout rootView,
            final GroupApplyManagerLayout groupApplyManagerLayout) {
        this.rootView = rootView;
        this.groupApplyManagerLayout = groupApplyManagerLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GroupApplyManagerActivityBinding bind(final View rootView) {
        final int id = R.id.group_apply_manager_layout;
        // The search covers the children of rootView and their descendants, so the
        // GroupApplyManagerLayout must sit below the view passed in, not be that view.
        final GroupApplyManagerLayout groupApplyManagerLayout = ViewBindings.findChildViewById(rootView, id);
        if (groupApplyManagerLayout == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the root to be a LinearLayout; otherwise a ClassCastException is
        // thrown.
        return new GroupApplyManagerActivityBinding((LinearLayout) rootView,
                groupApplyManagerLayout);
    }

    public static GroupApplyManagerActivityBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GroupApplyManagerActivityBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Inflating without attaching keeps root as the layout's own top view. With a non-null
        // parent, the layout parameters still come from parent.
        final View root = inflater.inflate(R.layout.group_apply_manager_activity, parent, false);
        // addView on a null parent throws, so true is valid only when a parent is given.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
