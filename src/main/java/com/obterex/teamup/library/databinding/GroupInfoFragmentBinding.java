/*
 * Binds the group info fragment layout: a LinearLayout root that wraps one GroupInfoLayout.
 * inflate creates the tree without attaching it, adds it to the parent if asked, and passes the
 * root to bind. bind resolves the GroupInfoLayout by ID and throws a NullPointerException whose
 * message carries the resource name if it is absent.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.im.modules.group.info.GroupInfoLayout;

public final class GroupInfoFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Found under R.id.group_info_layout; it is non-null in every binding that bind constructs.
     */
    public final GroupInfoLayout groupInfoLayout;

    private GroupInfoFragmentBinding(final LinearLayout rootView,
            final GroupInfoLayout groupInfoLayout) {
        this.rootView = rootView;
        this.groupInfoLayout = groupInfoLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GroupInfoFragmentBinding bind(final View rootView) {
        final int id = R.id.group_info_layout;
        // Only the descendants of rootView are searched. A null rootView, or one that is not a
        // ViewGroup, yields null here and leads to the throw.
        final GroupInfoLayout groupInfoLayout = ViewBindings.findChildViewById(rootView, id);
        if (groupInfoLayout == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires a LinearLayout root.
        return new GroupInfoFragmentBinding((LinearLayout) rootView, groupInfoLayout);
    }

    public static GroupInfoFragmentBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GroupInfoFragmentBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Inflating with false keeps root as the layout's own view while a given parent supplies
        // layout parameters. Attaching follows only on request and requires a non-null parent.
        final View root = inflater.inflate(R.layout.group_info_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
