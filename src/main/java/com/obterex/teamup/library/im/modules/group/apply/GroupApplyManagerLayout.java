/*
 * Inflates group_apply_manager_layout into itself as a vertical LinearLayout. The binding isn't
 * kept, so this class gives no access to the inflated views.
 */
package com.obterex.teamup.library.im.modules.group.apply;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.obterex.teamup.library.databinding.GroupApplyManagerLayoutBinding;

/**
 * The group's join requests (group_apply_manager_layout): a title bar over the list of
 * applicants.
 */
public class GroupApplyManagerLayout extends LinearLayout {

    public GroupApplyManagerLayout(Context context) {
        // Null attributes go to the two-argument constructor, so both share one inflation path.
        this(context, null);
    }

    public GroupApplyManagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot true adds the inflated views as children of this layout.
        GroupApplyManagerLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
