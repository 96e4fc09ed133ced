// Stand-in for the Tencent IM SDK 5.1.62, written from this app's callers, because the served SDK needs
// native libraries that do not load on the JVM. A group's members' mutes, kept by V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMGroupManager {
    static final V2TIMGroupManager INSTANCE = new V2TIMGroupManager();

    /** The member may not send to the group for seconds (0 lifts the mute). */
    public void muteGroupMember(String groupID, String userID, int seconds, V2TIMCallback callback) {
        if (groupID == null || userID == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no group or user");
            return;
        }
        V2TIMManager.getInstance().forbidSendMsg(groupID, Collections.singletonList(userID), seconds);
        V2TIMManager.ok(callback);
    }

    /** Each asked member with the time (seconds) their mute ends, 0 when not muted. */
    public void getGroupMembersInfo(String groupID, List<String> memberList, V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        List<V2TIMGroupMemberFullInfo> result = new ArrayList<>();
        if (memberList != null) {
            for (String id : memberList) result.add(new V2TIMGroupMemberFullInfo(id, V2TIMManager.getInstance().muteUntil(groupID, id)));
        }
        V2TIMManager.okValue(callback, result);
    }
}
