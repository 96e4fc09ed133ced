// Stand-in for the Tencent IM SDK 5.1.62, written from this app's callers, because the served SDK needs
// native libraries that do not load on the JVM (and a cloud to log in to). It is a small in-memory
// messaging service on this device: login state, each user's conversations and unread counts, the members
// of each group (a voice room) and their mutes, a local profile store. Callbacks run on the main thread.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;
    static final int ERR_INVALID_PARAMETERS = 1;
    static final int ERR_NOT_LOGGED_IN = 2;
    static final int ERR_NOT_GROUP_MEMBER = 3;
    static final int ERR_SVR_GROUP_SHUTUP_DENY = 10017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    private final Map<String, Set<String>> groups = new HashMap<>();
    /** group -> member -> muted until (seconds); written by the cloud's API, which servers call from their own threads */
    private final Map<String, Map<String, Long>> mutes = new ConcurrentHashMap<>();
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    public static V2TIMGroupManager getGroupManager() {
        return V2TIMGroupManager.INSTANCE;
    }

    /** The sig is not checked: there is no server here. Messages that arrived meanwhile are delivered. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        loginUser = userID;
        ok(callback);
        V2TIMMessageManager.INSTANCE.deliverPending(userID);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        ok(callback);
    }

    /** The login user becomes a member of the group: the group's messages reach the user from then on. */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (loginUser == null || groupID == null || groupID.isEmpty()) {
            fail(callback, loginUser == null ? ERR_NOT_LOGGED_IN : ERR_INVALID_PARAMETERS, "not logged in or no group");
            return;
        }
        groupMembers(groupID).add(loginUser);
        ok(callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (loginUser == null || groupID == null || !groupMembers(groupID).remove(loginUser)) {
            fail(callback, ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID);
            return;
        }
        ok(callback);
    }

    Set<String> groupMembers(String groupID) {
        return groups.computeIfAbsent(groupID, id -> new LinkedHashSet<>());
    }

    /**
     * Stand-in only: the IM cloud's mute of group members as a server asks for it (its REST API, forbid_send_msg): they may
     * not send to the group for [seconds]; 0 lifts the mute.
     */
    public void forbidSendMsg(String groupID, List<String> userIDs, long seconds) {
        Map<String, Long> group = mutes.computeIfAbsent(groupID, id -> new ConcurrentHashMap<>());
        for (String id : userIDs) group.put(id, seconds > 0 ? System.currentTimeMillis() / 1000 + seconds : 0L);
    }

    /** Until when (seconds) the member may not send to the group; 0 when not muted. */
    long muteUntil(String groupID, String userID) {
        Map<String, Long> group = mutes.get(groupID);
        Long until = group == null ? null : group.get(userID);
        return until == null || until * 1000 < System.currentTimeMillis() ? 0 : until;
    }

    public String getLoginUser() {
        return loginUser;
    }

    /**
     * Stand-in only: userID logs in on another device. The IM service allows one device per user: this one, if it is
     * logged in as userID, is signed out and told so (onKickedOffline).
     */
    public void loginOnOtherDevice(String userID) {
        if (userID == null || !userID.equals(loginUser)) return;
        loginUser = null;
        post(() -> {
            for (V2TIMSDKListener l : sdkListeners) l.onKickedOffline();
        });
    }

    /** Stand-in only: the logged-in user's sig runs out; the IM service signs this device out and says why (onUserSigExpired). */
    public void expireUserSig() {
        if (loginUser == null) return;
        loginUser = null;
        post(() -> {
            for (V2TIMSDKListener l : sdkListeners) l.onUserSigExpired();
        });
    }

    public int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        if (userIDList != null) {
            for (String id : userIDList) result.add(getLocalUserInfo(id));
        }
        okValue(callback, result);
    }

    /** Only the fields that are set are changed. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        final V2TIMUserFullInfo self = getLocalUserInfo(loginUser);
        if (info.nickName != null) self.nickName = info.nickName;
        if (info.faceUrl != null) self.faceUrl = info.faceUrl;
        ok(callback);
        post(() -> {
            for (V2TIMSDKListener l : sdkListeners) l.onSelfInfoUpdated(self);
        });
    }

    /** Stand-in only: the profile this device keeps for userID (created empty on first use). */
    public V2TIMUserFullInfo getLocalUserInfo(String userID) {
        V2TIMUserFullInfo info = profiles.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.userID = userID;
            profiles.put(userID, info);
        }
        return info;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void ok(V2TIMCallback cb) {
        if (cb != null) post(cb::onSuccess);
    }

    static void fail(V2TIMCallback cb, int code, String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    static <T> void okValue(V2TIMValueCallback<T> cb, T value) {
        if (cb != null) post(() -> cb.onSuccess(value));
    }

    static void failValue(V2TIMValueCallback<?> cb, int code, String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }
}
