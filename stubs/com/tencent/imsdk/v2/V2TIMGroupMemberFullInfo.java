// Stand-in for the Tencent IM SDK 5.1.62, written from this app's callers, because the served SDK needs
// native libraries that do not load on the JVM.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo {
    private final String userID;
    private final long muteUntil;

    V2TIMGroupMemberFullInfo(String userID, long muteUntil) {
        this.userID = userID;
        this.muteUntil = muteUntil;
    }

    public String getUserID() {
        return userID;
    }

    /** When the member's mute ends (seconds), 0 when not muted. */
    public long getMuteUntil() {
        return muteUntil;
    }
}
