// Stand-in for the Tencent IM SDK 5.1.62 (legacy TIM API), written from this app's callers, because the
// served SDK needs native libraries that do not load on the JVM. It runs on the in-memory V2TIM service.
package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /** The profile kept on this device; empty name and face for a user never seen. */
    public TIMUserProfile queryUserProfile(String identifier) {
        return new TIMUserProfile(V2TIMManager.getInstance().getLocalUserInfo(identifier));
    }

    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> callback) {
        List<TIMUserProfile> result = new ArrayList<>();
        for (String id : identifiers) result.add(queryUserProfile(id));
        TIMManager.post(() -> callback.onSuccess(result));
    }
}
