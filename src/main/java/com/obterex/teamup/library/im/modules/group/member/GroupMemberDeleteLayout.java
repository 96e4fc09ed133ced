/*
 * Inflates group_member_del_layout into itself as a vertical LinearLayout. The binding isn't kept,
 * so this class gives no access to the inflated views.
 */
package com.obterex.teamup.library.im.modules.group.member;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.obterex.teamup.library.databinding.GroupMemberDelLayoutBinding;

/**
 * Removing members from a group (group_member_del_layout): a title bar over the member list.
 */
public class GroupMemberDeleteLayout extends LinearLayout {

    public GroupMemberDeleteLayout(Context context) {
        // Null attributes go to the two-argument constructor, so both share one inflation path.
        this(context, null);
    }

    public GroupMemberDeleteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot true adds the inflated views as children of this layout.
        GroupMemberDelLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
