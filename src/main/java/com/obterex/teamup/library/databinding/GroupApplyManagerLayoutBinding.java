/*
 * Binds the group apply manager content layout, a LinearLayout root that contains a ListView and a
 * TitleBarLayout. inflate builds the tree, optionally adds it to a parent, and then calls bind.
 * bind resolves both children in order and creates the binding only when both are present. If a
 * child is missing, bind throws a NullPointerException whose message carries that child's resource
 * name.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.im.component.TitleBarLayout;

public final class GroupApplyManagerLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Found under R.id.group_apply_members; it is non-null in any constructed binding.
     */
    public final ListView groupApplyMembers;

    public final TitleBarLayout groupApplyTitleBar;

    private GroupApplyManagerLayoutBinding(final LinearLayout rootView,
            final ListView groupApplyMembers, final TitleBarLayout groupApplyTitleBar) {
        this.rootView = rootView;
        this.groupApplyMembers = groupApplyMembers;
        this.groupApplyTitleBar = groupApplyTitleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GroupApplyManagerLayoutBinding bind(final View rootView) {
        int id;
        // The ListView is looked up first and the title bar second, and id is updated before each
        // search. If only the title bar is missing, id is still group_apply_title_bar when the
        // block is left, so the message names the title bar.
        missingId: {
            id = R.id.group_apply_members;
            final ListView groupApplyMembers = ViewBindings.findChildViewById(rootView, id);
            if (groupApplyMembers == null) {
                break missingId;
            }

            id = R.id.group_apply_title_bar;
            final TitleBarLayout groupApplyTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (groupApplyTitleBar == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new GroupApplyManagerLayoutBinding((LinearLayout) rootView, groupApplyMembers,
                    groupApplyTitleBar);
        }
        // The message is "Missing required view with ID: " followed by the full resource name, for
        // example package:id/group_apply_members.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static GroupApplyManagerLayoutBinding inflate(final LayoutInflater inflater) {
        // A null parent and false give a detached view with no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    public static GroupApplyManagerLayoutBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // The view is created unattached so that bind sees the layout's own root; attaching is
        // left to the check below.
        final View root = inflater.inflate(R.layout.group_apply_manager_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
