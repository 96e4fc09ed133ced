package com.obterex.teamup.library.im.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.im.modules.message.MessageInfo;
import com.obterex.teamup.library.utils.ToastUtil;
import com.obterex.teamup.module.im.helper.custom.CustomMessageHandler;
import com.tencent.imsdk.TIMTextElem;

import java.util.List;

/**
 * The message list of a chat, oldest at the top; the items report a long press on a message and
 * a tap on a sender's avatar to the OnItemClickListener.
 */
public class MessageLayout extends RecyclerView {

    /** Told about a long press on a message and a tap on its sender's avatar. */
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    private OnItemClickListener onItemClickListener;
    private final MessageListAdapter messageAdapter;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        messageAdapter = new MessageListAdapter(this);
        setAdapter(messageAdapter);
    }

    public MessageListAdapter getMessageAdapter() {
        return messageAdapter;
    }

    /** Custom messages are drawn by this handler. */
    public void setOnCustomMessageDrawListener(CustomMessageHandler handler) {
        messageAdapter.setCustomMessageHandler(handler);
        messageAdapter.notifyDataSetChanged();
    }

    public void setLeftBubble(Drawable drawable) {
        messageAdapter.setLeftBubble(drawable);
    }

    public void setRightBubble(Drawable drawable) {
        messageAdapter.setRightBubble(drawable);
    }

    /** The corners of the peer's bubble ("8,8" split into its parts). */
    public void setLeftBubbleIcon(List<String> corners) {
        messageAdapter.setLeftBubbleCorners(corners);
    }

    public void setRightBubbleIcon(List<String> corners) {
        messageAdapter.setRightBubbleCorners(corners);
    }

    public void scrollToEnd() {
        if (messageAdapter.getItemCount() > 0) scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    /** The long-press menu of a message: a text message can be copied. */
    public void showItemPopMenu(int position, MessageInfo messageInfo, View view) {
        if (messageInfo == null || !(messageInfo.getElement() instanceof TIMTextElem)) return;
        final String text = ((TIMTextElem) messageInfo.getElement()).getText();
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add(R.string.copy);
        menu.setOnMenuItemClickListener(item -> {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("message", text));
                ToastUtil.INSTANCE.showToast(getContext().getString(R.string.copy_success));
            }
            return true;
        });
        menu.show();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }
}
