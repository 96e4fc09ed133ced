/*
 * Inflates group_member_layout into itself as a vertical LinearLayout. The binding isn't kept, so
 * this class gives no access to the inflated views.
 */
package com.obterex.teamup.library.im.modules.group.member;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.obterex.teamup.library.databinding.GroupMemberLayoutBinding;

/**
 * All members of a group (group_member_layout): a title bar over the member grid.
 */
public class GroupMemberManagerLayout extends LinearLayout {

    public GroupMemberManagerLayout(Context context) {
        // Null attributes go to the two-argument constructor, so both share one inflation path.
        this(context, null);
    }

    public GroupMemberManagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot true adds the inflated views as children of this layout.
        GroupMemberLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
