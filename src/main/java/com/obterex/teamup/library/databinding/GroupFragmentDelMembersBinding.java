/*
 * Binds the group fragment delete-members layout, a LinearLayout root that holds one
 * GroupMemberDeleteLayout. inflate creates the view tree unattached, adds it to the parent if
 * asked, and passes the new root to bind. bind resolves the child by ID and throws a
 * NullPointerException carrying the resource name when the lookup returns null.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.im.modules.group.member.GroupMemberDeleteLayout;

public final class GroupFragmentDelMembersBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Found under R.id.group_member_del_layout; bind never constructs a binding where this field
     * is null.
     */
    public final GroupMemberDeleteLayout groupMemberDelLayout;

    private GroupFragmentDelMembersBinding(final LinearLayout rootView,
            final GroupMemberDeleteLayout groupMemberDelLayout) {
        this.rootView = rootView;
        this.groupMemberDelLayout = groupMemberDelLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GroupFragmentDelMembersBinding bind(final View rootView) {
        final int id = R.id.group_member_del_layout;
        // findChildViewById returns null when rootView is not a ViewGroup or when no descendant
        // has this id; both cases lead to the throw.
        final GroupMemberDeleteLayout groupMemberDelLayout = ViewBindings.findChildViewById(rootView, id);
        if (groupMemberDelLayout == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root has to be a LinearLayout, or this cast fails.
        return new GroupFragmentDelMembersBinding((LinearLayout) rootView, groupMemberDelLayout);
    }

    public static GroupFragmentDelMembersBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GroupFragmentDelMembersBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Passing false here still uses parent, when given, for layout parameters. Attaching is
        // done afterwards only on request, and with a null parent that step would throw.
        final View root = inflater.inflate(R.layout.group_fragment_del_members, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
