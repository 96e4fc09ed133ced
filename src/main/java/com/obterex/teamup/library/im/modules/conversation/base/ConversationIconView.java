package com.obterex.teamup.library.im.modules.conversation.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.obterex.teamup.library.databinding.ProfileIconViewBinding;

/**
 * The avatar of a conversation row (profile_icon_view): the picture, its frame, an unread badge
 * and the online dot; badge and dot stay hidden until set.
 */
public class ConversationIconView extends RelativeLayout {

    public ConversationIconView(Context context) {
        this(context, null);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProfileIconViewBinding binding =
                ProfileIconViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.unreadTip.setVisibility(GONE);
        binding.viewOnlineStatus.setVisibility(GONE);
    }
}
