// Stand-in for the Tencent IM SDK 5.1.62 (legacy TIM API), written from this app's callers, because the
// served SDK needs native libraries that do not load on the JVM. It runs on the in-memory V2TIM service.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private final Map<TIMMessageListener, V2TIMAdvancedMsgListener> listeners = new HashMap<>();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    public String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    /** The listener gets the messages that reach the login user (see V2TIMAdvancedMsgListener). */
    public void addMessageListener(TIMMessageListener listener) {
        if (listener == null || listeners.containsKey(listener)) return;
        V2TIMAdvancedMsgListener wrapper = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                List<TIMMessage> list = new ArrayList<>();
                list.add(TIMMessage.fromV2(msg));
                listener.onNewMessages(list);
            }
        };
        listeners.put(listener, wrapper);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(wrapper);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        V2TIMAdvancedMsgListener wrapper = listeners.remove(listener);
        if (wrapper != null) V2TIMManager.getMessageManager().removeAdvancedMsgListener(wrapper);
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
