package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.im.modules.contact.FriendProfileLayout;

/**
 * Binds the group apply member activity layout: a LinearLayout root that holds a single
 * FriendProfileLayout. inflate produces the tree, optionally adds it to a parent, and returns
 * bind's result. bind finds the FriendProfileLayout by ID below the root and throws if it is not
 * there.
 */
public final class GroupApplyMemberActivityBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FriendProfileLayout friendProfile;

    private GroupApplyMemberActivityBinding(final LinearLayout rootView,
            final FriendProfileLayout friendProfile) {
        this.rootView = rootView;
        this.friendProfile = friendProfile;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GroupApplyMemberActivityBinding bind(final View rootView) {
        final int id = R.id.friend_profile;
        // Only descendants of rootView are searched; a FriendProfileLayout that is the root itself
        // would not be found.
        final FriendProfileLayout friendProfile = ViewBindings.findChildViewById(rootView, id);
        if (friendProfile == null) {
            // The resource name is used so that the message reads as package:id/friend_profile
            // rather than as a raw integer.
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires a LinearLayout root; any other view type throws a ClassCastException.
        return new GroupApplyMemberActivityBinding((LinearLayout) rootView, friendProfile);
    }

    public static GroupApplyMemberActivityBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GroupApplyMemberActivityBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Inflating without attaching and then adding the view separately keeps root as the
        // layout's top view. If attachToParent is true, the parent must be non-null.
        final View root = inflater.inflate(R.layout.group_apply_member_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
