/*
 * A vertical RecyclerView that creates its own ConversationListAdapter in the constructor and
 * holds the two click listeners. The adapter looks up those listeners on each tap, so setting one
 * takes effect for rows already on screen.
 */
package com.obterex.teamup.library.im.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.library.im.modules.conversation.base.ConversationInfo;

/**
 * The vertical list of conversations.
 */
public class ConversationListLayout extends RecyclerView {

    /** Told about a tap on a conversation. */
    public interface OnItemClickListener {
        /**
         * position is the row's adapter position at tap time, and -1 for a row being removed.
         */
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    /** Told about a tap on a conversation's delete button. */
    public interface OnDeleteClickListener {
        void onDeleteClick(View view, int position, ConversationInfo conversationInfo);
    }

    private OnItemClickListener onItemClickListener;
    private OnDeleteClickListener onDeleteClickListener;
    /**
     * Created once per view; getConversationAdapter always returns this same adapter.
     */
    private final ConversationListAdapter conversationAdapter;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Every constructor ends here, so each instance gets a vertical layout manager and its
        // adapter.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        conversationAdapter = new ConversationListAdapter(this);
        setAdapter(conversationAdapter);
    }

    public ConversationListAdapter getConversationAdapter() {
        return conversationAdapter;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnDeleteClickListener getOnDeleteClickListener() {
        return onDeleteClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.onDeleteClickListener = listener;
    }

    /** Rows show a delete button while this is on. */
    public void enableDelete(boolean enabled) {
        conversationAdapter.setDeleteEnabled(enabled);
        // A full rebind is needed because every row's delete button changes visibility.
        conversationAdapter.notifyDataSetChanged();
    }
}
