package com.obterex.teamup.library.im.modules.chat.layout.input;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.obterex.teamup.library.databinding.ChatInputLayoutBinding;
import com.obterex.teamup.library.im.base.IUIKitCallBack;
import com.obterex.teamup.library.im.modules.chat.base.ChatInfo;
import com.obterex.teamup.library.widget.VoiceMessageRecordView;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;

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

    /** Hears each message the bar has sent. */
    public interface MessageHandler {
        void onMessageSent(TIMMessage message);
    }

    private final ChatInputLayoutBinding binding;
    private StartActivityListener startActivityListener;
    private GiftClickListener giftClickListener;
    private VoiceCallListener voiceCallListener;
    private AudioMessageListener audioMessageListener;
    private IUIKitCallBack uiKitCallBack;
    private MessageHandler messageHandler;
    private ChatInfo chatInfo;
    private boolean userBan;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ChatInputLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.scrollQuickTalk.setVisibility(GONE);
        binding.sendBtn.setOnClickListener(v -> {
            String text = binding.chatMessageInput.getText() == null ? "" : binding.chatMessageInput.getText().toString();
            if (TextUtils.isEmpty(text.trim())) return;
            if (sendText(text)) binding.chatMessageInput.setText("");
        });
        binding.gift.setOnClickListener(v -> {
            if (giftClickListener != null) giftClickListener.giftClick();
        });
        binding.picture.setOnClickListener(v -> {
            if (startActivityListener == null) return;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityListener.startActivityForResult(intent);
        });
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void setMessageHandler(MessageHandler handler) {
        this.messageHandler = handler;
    }

    public void setStartActivityListener(StartActivityListener listener) {
        this.startActivityListener = listener;
    }

    public void setGiftClickListener(GiftClickListener listener) {
        this.giftClickListener = listener;
    }

    public void setVoiceCallListener(VoiceCallListener listener) {
        this.voiceCallListener = listener;
    }

    public void setAudioMessageListener(AudioMessageListener listener) {
        this.audioMessageListener = listener;
    }

    /** Told after each successful send (with the sent message) or failed send. */
    public void setIUIKitCallBack(IUIKitCallBack callBack) {
        this.uiKitCallBack = callBack;
    }

    public void setRecordingListener(VoiceMessageRecordView.RecordingListener listener) {
        binding.voiceBtn.setOnRecordingListener(listener);
    }

    /** A banned user can't type or send. */
    public void setUserBan(boolean ban) {
        this.userBan = ban;
        binding.chatMessageInput.setEnabled(!ban);
        binding.sendBtn.setEnabled(!ban);
    }

    /** Gift and voice-call buttons are offered in a chat with a player. */
    public void setPlayerMode(boolean isPlayer) {
        binding.gift.setVisibility(isPlayer ? VISIBLE : GONE);
        binding.voiceCall.setVisibility(isPlayer ? VISIBLE : GONE);
    }

    /**
     * Sends a text to the chat's peer; false when nothing was sent (no chat, a banned user, or the
     * screen refused).
     */
    public boolean sendText(String text) {
        if (chatInfo == null || chatInfo.getId() == null || userBan || TextUtils.isEmpty(text)) return false;
        if (audioMessageListener != null && !audioMessageListener.checkCanSend()) return false;
        TIMMessage message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        message.addElement(elem);
        TIMConversationType type = chatInfo.getType() == null ? TIMConversationType.C2C : chatInfo.getType();
        TIMManager.getInstance().getConversation(type, chatInfo.getId()).sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onSuccess(TIMMessage sent) {
                if (messageHandler != null) messageHandler.onMessageSent(sent);
                if (uiKitCallBack != null) uiKitCallBack.onSuccess(sent);
            }

            @Override
            public void onError(int code, String desc) {
                if (uiKitCallBack != null) uiKitCallBack.onError("InputLayout", code, desc);
            }
        });
        return true;
    }

    /** The row that holds the quick replies. */
    public LinearLayout getLayoutQuickTalk() {
        return binding.layoutQuickTalk;
    }
}
