package com.obterex.teamup.library.im.modules.group.info;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.obterex.teamup.library.databinding.GroupInfoLayoutBinding;

/**
 * A group's profile page (group_info_layout): the title bar, the member grid and the setting rows
 * (name, icon, notice, type, join type, own nickname, pin to top), with the dissolve button.
 */
public class GroupInfoLayout extends LinearLayout {

    public GroupInfoLayout(Context context) {
        this(context, null);
    }

    public GroupInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        GroupInfoLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
