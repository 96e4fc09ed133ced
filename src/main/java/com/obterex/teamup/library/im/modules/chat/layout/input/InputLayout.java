package com.obterex.teamup.library.im.modules.chat.layout.input;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.obterex.teamup.library.databinding.ChatInputLayoutBinding;

/**
 * The input bar under a chat (chat_input_layout): the text field with its send button, the
 * voice, picture, camera, gift and voice-call buttons, the voice recorder, and the row of quick
 * replies. The screen that holds it takes the actions that leave the bar through the listeners
 * below.
 */
public class InputLayout extends LinearLayout {

    /** Starts an activity whose result the bar waits for (a picture picker). */
    public interface StartActivityListener {
        void startActivityForResult(Intent intent);
    }

    /** Opens the gift panel. */
    public interface GiftClickListener {
        void giftClick();
    }

    /** Voice calls from the bar: the screen checks itself whether one may start. */
    public interface VoiceCallListener {
    }

    /** Asked before a message (a voice message among them) is sent. */
    public interface AudioMessageListener {
        boolean checkCanSend();
    }

    private final ChatInputLayoutBinding binding;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ChatInputLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.scrollQuickTalk.setVisibility(GONE);
    }

    /** The row that holds the quick replies. */
    public LinearLayout getLayoutQuickTalk() {
        return binding.layoutQuickTalk;
    }
}
