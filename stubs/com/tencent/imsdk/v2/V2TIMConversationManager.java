// Stand-in for the Tencent IM SDK 5.1.62, written from this app's callers, because the served SDK needs
// native libraries that do not load on the JVM. Keeps each user's conversations on this device.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps each owner's conversations in memory and answers for whichever user is logged in; store
 * adds a message to the owner's conversation, creating it on first use, and only the login user's
 * changes reach the listeners, on the main thread.
 */
public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();
    /** owner user id -> conversation id -> conversation */
    private final Map<String, Map<String, V2TIMConversation>> byOwner = new HashMap<>();

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** The login user's conversations, latest message first. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> all = new ArrayList<>(mine().values());
        Collections.sort(all, (a, b) -> Long.compare(time(b), time(a)));
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + Math.max(count, 0), all.size());
        V2TIMManager.okValue(callback, new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to == all.size()));
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMConversation c = find(conversationID);
        if (c == null) V2TIMManager.failValue(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no conversation " + conversationID);
        else V2TIMManager.okValue(callback, c);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        V2TIMManager.okValue(callback, totalUnread());
    }

    /** Marks read the messages up to cleanTimestamp (seconds), or all of them when it is 0. */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence,
                                                    V2TIMCallback callback) {
        V2TIMConversation c = find(conversationID);
        if (c == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no conversation " + conversationID);
            return;
        }
        // cleanSequence is ignored in this stub, so a group conversation is also cleared by
        // timestamp alone; the SDK applies cleanTimestamp to one-to-one conversations and
        // cleanSequence to group ones.
        for (V2TIMMessage m : c.messages) {
            if (cleanTimestamp == 0 || m.timestamp <= cleanTimestamp) m.read = true;
        }
        V2TIMManager.ok(callback);
        changed(c, false);
    }

    V2TIMConversation find(String conversationID) {
        return mine().get(conversationID);
    }

    Map<String, V2TIMConversation> of(String owner) {
        Map<String, V2TIMConversation> map = byOwner.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            byOwner.put(owner, map);
        }
        return map;
    }

    void store(String owner, V2TIMMessage m) {
        boolean group = m.groupID != null;
        String peer = group ? m.groupID : m.userID;
        String id = (group ? "group_" : "c2c_") + peer;
        Map<String, V2TIMConversation> map = of(owner);
        V2TIMConversation c = map.get(id);
        boolean isNew = c == null;
        if (isNew) {
            c = new V2TIMConversation(group ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C, peer);
            map.put(id, c);
        }
        c.messages.add(m);
        if (owner.equals(V2TIMManager.getInstance().getLoginUser())) changed(c, isNew);
    }

    private void changed(V2TIMConversation c, boolean isNew) {
        List<V2TIMConversation> list = Collections.singletonList(c);
        long total = totalUnread();
        V2TIMManager.post(() -> {
            for (V2TIMConversationListener l : listeners) {
                if (isNew) l.onNewConversation(list);
                else l.onConversationChanged(list);
                l.onTotalUnreadMessageCountChanged(total);
            }
        });
    }

    private Map<String, V2TIMConversation> mine() {
        String user = V2TIMManager.getInstance().getLoginUser();
        return user == null ? Collections.emptyMap() : of(user);
    }

    private long totalUnread() {
        long n = 0;
        for (V2TIMConversation c : mine().values()) n += c.getUnreadCount();
        return n;
    }

    private static long time(V2TIMConversation c) {
        V2TIMMessage m = c.getLastMessage();
        return m == null ? 0 : m.timestamp;
    }
}
