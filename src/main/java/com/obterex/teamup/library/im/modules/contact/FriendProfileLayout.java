package com.obterex.teamup.library.im.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.obterex.teamup.library.databinding.ContactFriendProfileLayoutBinding;

/**
 * A friend's profile (contact_friend_profile_layout): title bar, avatar and name, the rows for
 * id, remark, add wording, pin to top and blacklist, and the chat and delete buttons.
 */
public class FriendProfileLayout extends LinearLayout {

    public FriendProfileLayout(Context context) {
        this(context, null);
    }

    public FriendProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ContactFriendProfileLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
