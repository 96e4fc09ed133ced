/*
 * Binds the group fragment invite-members layout: a LinearLayout root with a single
 * GroupMemberInviteLayout inside. Both inflate overloads end in bind, after optionally attaching
 * the new tree to a parent. bind looks up the child by ID and either returns a binding that holds
 * it or throws a NullPointerException naming the missing ID.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.im.modules.group.member.GroupMemberInviteLayout;

public final class GroupFragmentInviteMembersBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Found under R.id.group_member_invite_layout; it is always non-null in a binding that bind
     * returns.
     */
    public final GroupMemberInviteLayout groupMemberInviteLayout;

    private GroupFragmentInviteMembersBinding(final LinearLayout rootView,
            final GroupMemberInviteLayout groupMemberInviteLayout) {
        this.rootView = rootView;
        this.groupMemberInviteLayout = groupMemberInviteLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GroupFragmentInviteMembersBinding bind(final View rootView) {
        final int id = R.id.group_member_invite_layout;
        // The search starts at the children of rootView, so a view passed in that is itself the
        // GroupMemberInviteLayout does not match.
        final GroupMemberInviteLayout groupMemberInviteLayout = ViewBindings.findChildViewById(rootView, id);
        if (groupMemberInviteLayout == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the bound view to be a LinearLayout.
        return new GroupFragmentInviteMembersBinding((LinearLayout) rootView,
                groupMemberInviteLayout);
    }

    public static GroupFragmentInviteMembersBinding inflate(final LayoutInflater inflater) {
        // With a null parent and false, the result is detached and has no layout parameters
        // supplied by a parent.
        return inflate(inflater, null, false);
    }

    public static GroupFragmentInviteMembersBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // The view is inflated unattached so that root stays the layout's own view for bind.
        // Attaching happens below, and it requires a non-null parent.
        final View root = inflater.inflate(R.layout.group_fragment_invite_members, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
