package com.obterex.teamup.library.im.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.obterex.teamup.library.databinding.ChatNoticeLayoutBinding;

/**
 * The notice strip above a chat (chat_notice_layout): a notice text and an extra text beside it.
 * It stays hidden until there is a notice to show.
 */
public class NoticeLayout extends LinearLayout {

    public NoticeLayout(Context context) {
        this(context, null);
    }

    public NoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ChatNoticeLayoutBinding binding =
                ChatNoticeLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.noticeContent.setText("");
        binding.noticeContentExtra.setText("");
        setVisibility(GONE);
    }
}
