// Stand-in for the Tencent IM SDK 5.1.62 (legacy TIM API), written from this app's callers, because the
// served SDK needs native libraries that do not load on the JVM. It runs on the in-memory V2TIM service.
package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /** The stored messages of this one-to-one conversation, newest first, older than lastMsg when it is given. */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callback) {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(peer, count, lastMsg == null ? null : lastMsg.v2,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> list) {
                        List<TIMMessage> result = new ArrayList<>();
                        for (V2TIMMessage m : list) result.add(TIMMessage.fromV2(m));
                        if (callback != null) callback.onSuccess(result);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) callback.onError(code, desc);
                    }
                });
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        V2TIMMessage m = msg.toV2();
        if (m == null) {
            if (callback != null) TIMManager.post(() -> callback.onError(1, "no text, custom or location element"));
            return;
        }
        boolean group = type == TIMConversationType.Group;
        V2TIMManager.getMessageManager().sendMessage(m, group ? null : peer, group ? peer : null, 0, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        msg.v2 = sent;
                        if (callback != null) callback.onSuccess(msg);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) callback.onError(code, desc);
                    }
                });
    }

    /** Marks read this conversation's messages up to lastRead (all of them when it is null or unsent). */
    public void setReadMessage(TIMMessage lastRead, TIMCallBack callback) {
        long ts = lastRead == null || lastRead.v2 == null ? 0 : lastRead.v2.getTimestamp();
        String id = (type == TIMConversationType.Group ? "group_" : "c2c_") + peer;
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(id, ts, 0, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }
}
