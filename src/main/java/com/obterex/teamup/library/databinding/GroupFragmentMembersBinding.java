/*
 * Binds the group fragment members layout, a LinearLayout root that holds one
 * GroupMemberManagerLayout. inflate builds the tree, attaches it to a parent only on request, and
 * calls bind. bind finds the child by ID and throws a NullPointerException with the full resource
 * name when it is missing.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.im.modules.group.member.GroupMemberManagerLayout;

public final class GroupFragmentMembersBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Holds the GroupMemberManagerLayout found under R.id.group_member_grid_layout; it is non-null
     * once bind returns.
     */
    public final GroupMemberManagerLayout groupMemberGridLayout;

    private GroupFragmentMembersBinding(final LinearLayout rootView,
            final GroupMemberManagerLayout groupMemberGridLayout) {
        this.rootView = rootView;
        this.groupMemberGridLayout = groupMemberGridLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GroupFragmentMembersBinding bind(final View rootView) {
        final int id = R.id.group_member_grid_layout;
        // The search covers only the descendants of rootView; a null result triggers the exception
        // below.
        final GroupMemberManagerLayout groupMemberGridLayout = ViewBindings.findChildViewById(rootView, id);
        if (groupMemberGridLayout == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // If the root is not a LinearLayout, this cast throws a ClassCastException.
        return new GroupFragmentMembersBinding((LinearLayout) rootView, groupMemberGridLayout);
    }

    public static GroupFragmentMembersBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GroupFragmentMembersBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // The tree is inflated without attaching, so parent only supplies layout parameters. The
        // separate addView below needs parent to be non-null whenever attachToParent is true.
        final View root = inflater.inflate(R.layout.group_fragment_members, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
