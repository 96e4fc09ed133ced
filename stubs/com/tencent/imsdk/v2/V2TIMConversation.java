// Stand-in for the Tencent IM SDK 5.1.62, written from this app's callers, because the served SDK needs
// native libraries that do not load on the JVM.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    final String conversationID;
    final int type;
    final String peer;
    final List<V2TIMMessage> messages = new ArrayList<>();

    V2TIMConversation(int type, String peer) {
        this.type = type;
        this.peer = peer;
        this.conversationID = (type == V2TIM_GROUP ? "group_" : "c2c_") + peer;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return type == V2TIM_C2C ? peer : null;
    }

    public String getGroupID() {
        return type == V2TIM_GROUP ? peer : null;
    }

    /** The peer's nickname from the local profile store, else its id. */
    public String getShowName() {
        String name = type == V2TIM_C2C ? V2TIMManager.getInstance().getLocalUserInfo(peer).getNickName() : null;
        return name == null || name.isEmpty() ? peer : name;
    }

    public String getFaceUrl() {
        return type == V2TIM_C2C ? V2TIMManager.getInstance().getLocalUserInfo(peer).getFaceUrl() : null;
    }

    public int getUnreadCount() {
        int n = 0;
        for (V2TIMMessage m : messages) {
            if (!m.read) n++;
        }
        return n;
    }

    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}
