// Stand-in for the Tencent IM SDK 5.1.62, written from this app's callers, because the served SDK needs
// native libraries that do not load on the JVM. Sending stores the message in the sender's and the
// receiver's conversations; it reaches the receiver's listeners when the receiver is the login user
// of this device, at once or at the next login. A group (a voice room) keeps no conversation: its
// message reaches each other member's listeners at that member's next login; a muted member's is refused (10017).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    /** member -> the group messages not yet handed to that member */
    private final Map<String, List<V2TIMMessage>> groupInbox = new HashMap<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        m.textElem = new V2TIMTextElem(text);
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        m.customElem = new V2TIMCustomElem(data, description, extension);
        return m;
    }

    public V2TIMMessage createLocationMessage(String desc, double longitude, double latitude) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION);
        m.locationElem = new V2TIMLocationElem(desc, longitude, latitude);
        return m;
    }

    /**
     * To a user (receiver) or a group (groupID) the sender is a member of. onlineUserOnly messages are not
     * stored: they reach the receiver only when the receiver is logged in here. Returns the message id.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        String self = im.getLoginUser();
        if (self == null) {
            V2TIMManager.failValue(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        boolean group = groupID != null && !groupID.isEmpty();
        if (message == null || (!group && (receiver == null || receiver.isEmpty()))) {
            V2TIMManager.failValue(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no message or receiver");
            return null;
        }
        Set<String> members = group ? im.groupMembers(groupID) : null;
        if (group && !members.contains(self)) {
            V2TIMManager.failValue(callback, V2TIMManager.ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID);
            return null;
        }
        if (group && im.muteUntil(groupID, self) > 0) {
            V2TIMManager.failValue(callback, V2TIMManager.ERR_SVR_GROUP_SHUTUP_DENY, "muted in group " + groupID);
            return null;
        }
        V2TIMUserFullInfo me = im.getLocalUserInfo(self);
        message.msgID = UUID.randomUUID().toString();
        message.sender = self;
        message.nickName = me.getNickName();
        message.faceUrl = me.getFaceUrl();
        message.userID = group ? null : receiver;
        message.groupID = group ? groupID : null;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.offlinePushInfo = offlinePushInfo;
        message.self = true;
        message.read = true;
        boolean toSelf = !group && receiver.equals(self);
        if (!onlineUserOnly && !group) V2TIMConversationManager.INSTANCE.store(self, message);
        if (!group && !toSelf && !onlineUserOnly) {
            V2TIMConversationManager.INSTANCE.store(receiver, message.copyForReceiver());
        }
        if (group && !onlineUserOnly) {
            for (String member : members) {
                if (!member.equals(self)) groupInbox.computeIfAbsent(member, m -> new ArrayList<>()).add(message.copyForReceiver());
            }
        }
        if (callback != null) V2TIMManager.post(() -> {
            callback.onProgress(100);
            callback.onSuccess(message);
        });
        if (toSelf) deliver(message);
        return message.msgID;
    }

    /** Newest first, older than lastMsg when it is given. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> result = new ArrayList<>();
        V2TIMConversation c = V2TIMConversationManager.INSTANCE.find("c2c_" + userID);
        if (c != null) {
            int end = lastMsg == null ? c.messages.size() : c.messages.indexOf(lastMsg);
            for (int i = end - 1; i >= 0 && result.size() < count; i--) result.add(c.messages.get(i));
        }
        V2TIMManager.okValue(callback, result);
    }

    void deliverPending(String user) {
        for (V2TIMConversation c : V2TIMConversationManager.INSTANCE.of(user).values()) {
            for (V2TIMMessage m : c.messages) {
                if (!m.delivered) deliver(m);
            }
        }
        List<V2TIMMessage> inbox = groupInbox.remove(user);
        if (inbox != null) inbox.forEach(this::deliver);
    }

    void deliver(V2TIMMessage m) {
        m.delivered = true;
        V2TIMManager.post(() -> {
            for (V2TIMAdvancedMsgListener l : listeners) l.onRecvNewMessage(m);
        });
    }
}
